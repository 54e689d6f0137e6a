/*
 * Holds the player's observable UI state for a view to render. Each setter stores and notifies
 * only when the new value differs, and every notification posts this same instance, so observers
 * read current fields rather than a snapshot. The inner OptionsState keeps the settings choices
 * and posts to its own liveData, so observers of one object are not woken by changes in the other.
 * Because postValue is used, several quick changes may reach observers as one update.
 */
package player.state2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.tellato.elrefen.weight.SettingView

class PlayerState(val context: Context) {
    /**
     * Only swapping the source object notifies; progress advancing inside the same source does
     * not, so that needs notifyChanged.
     */
    var progressSource: PlaybackProgress? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    val liveData = MutableLiveData<PlayerState>()

    //控制栏显示
    var controlsShown: Boolean = true
        set(value) {
            // Every flag below uses the same guard: writing the value already held does nothing,
            // so repeated writes don't wake observers.
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    //弹幕类型
    var barrageType: BarrageType = BarrageType.NONE
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    //开启弹幕
    var barrageEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //手势控制
    var gestureEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //锁屏
    var lockScreen: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //画中画
    var pipEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //自动播放
    var autoPlayEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //循环播放
    var loopEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //投屏
    var castEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    //下载、分享按钮
    var downloadVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }
    /**
     * Share and download visibility are separate flags despite the shared comment above; each
     * notifies on its own.
     */
    var shareVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }


    /**
     * This flag notifies the outer liveData only; subtitle choices live in OptionsState and post
     * to its liveData.
     */
    var subtitleVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }


    var progressVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }


    val optionsState = OptionsState()

    /**
     * Inner so it can read the outer context for its localized labels.
     */
    inner class OptionsState {
        val liveData = MutableLiveData<OptionsState>()

        // List equality compares elements, so assigning a new list with equal entries posts
        // nothing.
        var qualityOptions: List<SettingView.SettingOption<QualityInfo>>? = null
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }

        // Not checked against qualityOptions; any option, or null, is accepted.
        var selectedQuality: SettingView.SettingOption<QualityInfo>? = null
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }


        // Keeps the caller's list as given, before the default entry is prepended, so the setter
        // can spot a repeated assignment.
        private var subtitleSource: List<SettingView.SettingOption<Subtitle>>? = null

        var subtitleOptions: List<SettingView.SettingOption<Subtitle>>? = null
            set(value) {
                // The stored list carries an extra first entry, so the check compares against the
                // last incoming list instead.
                if (subtitleSource != value) {
                    subtitleSource = value
                    val data = arrayListOf<SettingView.SettingOption<Subtitle>>()
                    data.add(
                        SettingView.SettingOption(
                            context.getString(R.string.dialog_default),
                            Subtitle(context.getString(R.string.dialog_default), "")
                        )
                    )
                    // Any new list resets the selection to the default entry. Example: passing two
                    // subtitles stores three options, default first, and selects the default;
                    // passing null stores only the default. This goes through selectedSubtitle's
                    // setter, which may post before field is assigned, but both posts carry this
                    // same object, so observers see the finished list.
                    selectedSubtitle = data[0]
                    if (value != null) {
                        data.addAll(value)
                    }
                    field = data
                    liveData.postValue(this)
                }
            }


        // Reset by subtitleOptions whenever the list changes, so a chosen subtitle has to be set
        // after the options.
        var selectedSubtitle: SettingView.SettingOption<Subtitle>? = null
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }


        var audioTrackOptions: List<SettingView.SettingOption<AudioTracks>>? = null
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }


        // Like the other selections, it is not validated against its option list.
        var selectedAudioTrack: SettingView.SettingOption<AudioTracks>? = null
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }


        //画面大小
        val scaleOptions = arrayListOf(
            SettingView.SettingOption(
                context.getString(R.string.dialog_original),
                0
            ),
            SettingView.SettingOption(
                context.getString(R.string.dialog_full_screen),
                1
            ),
            SettingView.SettingOption(
                "16:9",
                4
            ),
            SettingView.SettingOption(
                "4:3",
                5
            )
        )


        // Defaults to the first entry. The Int payloads 0, 1, 4, 5 differ from the list positions,
        // so readers must use the payload, not the index.
        var selectedScale: SettingView.SettingOption<Int>? = scaleOptions[0]
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }


        val speedOptions = arrayListOf(
            SettingView.SettingOption(
                "0.5X",
                0.5f
            ),
            SettingView.SettingOption(
                "1.0X",
                1f
            ),
            SettingView.SettingOption(
                "1.5X",
                1.5f
            ),
            SettingView.SettingOption(
                "2.0X",
                2f
            )
        )

        // The default is picked by position, speedOptions[1] being the 1.0X entry, so reordering
        // the list changes the default speed.
        var selectedSpeed: SettingView.SettingOption<Float>? = speedOptions[1]
            set(value) {
                if (field != value) {
                    field = value
                    liveData.postValue(this)
                }
            }
    }

    /**
     * Public so callers can post an update for changes the setters can't see, such as new progress
     * inside progressSource.
     */
    fun notifyChanged() {
        liveData.postValue(this)
    }
}
