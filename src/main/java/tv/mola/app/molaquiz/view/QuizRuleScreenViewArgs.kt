/*
 * Carries the optional quiz rules model given to the rules screen. It converts the model to and
 * from a Bundle or a SavedStateHandle under the key "rules", and a missing key yields null rules.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.mola.app.molaquiz.model.QuizRuleModel

public data class QuizRuleScreenViewArgs(
  public val rules: QuizRuleModel? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The model type is checked at run time, with Parcelable tried before Serializable. If the
    // model is neither, nothing is written and the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(QuizRuleModel::class.java)) {
      result.putParcelable("rules", this.rules as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(QuizRuleModel::class.java)) {
      result.putSerializable("rules", this.rules as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizRuleScreenViewArgs {
      // Sets the class loader before reading so the stored model class can be restored from the
      // bundle.
      bundle.setClassLoader(QuizRuleScreenViewArgs::class.java.classLoader)
      val __rules : QuizRuleModel?
      if (bundle.containsKey("rules")) {
        if (Parcelable::class.java.isAssignableFrom(QuizRuleModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuizRuleModel::class.java)) {
          __rules = bundle.get("rules") as QuizRuleModel?
        } else {
          // Reached only when the key exists but the model type is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(QuizRuleModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rules = null
      }
      return QuizRuleScreenViewArgs(__rules)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizRuleScreenViewArgs {
      val __rules : QuizRuleModel?
      if (savedStateHandle.contains("rules")) {
        // Read as-is from the handle, with no type check.
        __rules = savedStateHandle["rules"]
      } else {
        __rules = null
      }
      return QuizRuleScreenViewArgs(__rules)
    }
  }
}
