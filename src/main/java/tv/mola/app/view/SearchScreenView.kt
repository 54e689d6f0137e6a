/*
 * Runs the search screen: one text field plus a ViewFlipper whose shown child is picked by page
 * constants on SearchScreenViewModel, such as HISTORY_PAGE and EMPTY_PAGE. The field's focus,
 * touch, text and editor-action listeners turn input into view-model calls. The view model's
 * LiveData emissions flow back into the list adapters, the result and not-found headers, and the
 * shown page. The view model also holds the flags that tie these paths together:
 * isKeyboardVisible, isClickFromList, pageIsPaused and the last active page.
 */
package tv.mola.app.view

import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.HistorySearchAdapter
import tv.mola.app.adapter.PopularSearchAdapter
import tv.mola.app.adapter.PopularSearchCardAdapter
import tv.mola.app.adapter.SearchCardAdapter
import tv.mola.app.adapter.SuggestionSearchAdapter
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SearchScreenBinding
import tv.mola.app.model.CardModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SearchVideoModel
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.SearchScreenViewModel

/**
 * Fragment built from R.layout.search_screen; as a TraceFieldInterface it stores whatever Trace is
 * passed to _nr_setTrace.
 */
class SearchScreenView : Fragment(R.layout.search_screen), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    val TAG = "[SearchScreenView]"
    /**
     * Owned by the fragment rather than its view, so its flags and LiveData outlive a view that is
     * destroyed and rebuilt, for example after returning from a screen opened from here.
     */
    private val viewModel by viewModel<SearchScreenViewModel>()
    private val appParamService by inject<AppParamService>()
    private val binding by viewBinding(SearchScreenBinding::bind)

    /**
     * Created in onViewCreated after the observers are registered. That order works because
     * LiveData delivers only once the view lifecycle is started, so every adapter exists before
     * the first emission.
     */
    private lateinit var historySearchAdapter: HistorySearchAdapter
    private lateinit var popularSearchAdapter: PopularSearchAdapter
    private lateinit var resultSearchCardAdapter: SearchCardAdapter
    private lateinit var popularSearchCardAdapter: PopularSearchCardAdapter
    private lateinit var suggestionSearchAdapter: SuggestionSearchAdapter

    /**
     * A LayoutManager can serve only one RecyclerView, so the vertical one goes to the history
     * list and the horizontal one to the popular keyword list.
     */
    private lateinit var linearLayoutManagerVertical: LinearLayoutManager
    private lateinit var linearLayoutManagerHorizontal: LinearLayoutManager

    /**
     * Passed to the history, delete and search calls; it keeps its initial value if the lookup
     * throws.
     */
    private var deviceId = ""

    /**
     * Localized texts from appParamService; while blank, the header builders fall back to the
     * string resources.
     */
    private var searchVideoFound = ""
    private var searchNotFound1 = ""
    private var searchNotFound2 = ""

    /**
     * Any exception from the lookup is swallowed, so a missing ANDROID_ID never stops the screen
     * from loading.
     */
    private fun getDeviceId() {
        try {
            deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (_: Exception) {
        }
    }

    /**
     * Clearing focus lets the focus listener fire again on the next tap, and the false flag makes
     * the next touch on the leading icon clear the field instead.
     */
    private fun hideKeyboard() {
        Utility.hideKeyboard(requireActivity())
        binding.searchField.clearFocus()
        viewModel.isKeyboardVisible = false
    }

    private fun observeViewModel() {
        viewModel.historySearch.observe(viewLifecycleOwner) {
            historySearchAdapter.setListHistory(it)
            binding.historySearch.listHistorySuggestion.adapter = historySearchAdapter
            binding.historySearch.listHistorySuggestion.layoutManager = linearLayoutManagerVertical

            binding.historySearch.listHistorySuggestion.isNestedScrollingEnabled = false
        }

        viewModel.listSearchVideo.observe(viewLifecycleOwner) {
            resultSearchCardAdapter.setListData(it)

            // Escaping keeps typed text literal inside the HTML: with keyword a<b and no localized
            // text, the header shows the result_video_found string followed by a<b in bold white.
            val keywordSearch = TextUtils.htmlEncode(binding.searchField.text.toString())
            binding.foundSearch.found.text =
                HtmlCompat.fromHtml(
                    "${if (searchVideoFound.isNotBlank()) searchVideoFound else getString(R.string.result_video_found)} <b><font color='#ffffff'>$keywordSearch</font></b>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            // The adapter is reattached on every emission, so the list is bound even on the first
            // result.
            binding.foundSearch.listCardResult.adapter = resultSearchCardAdapter
            binding.foundSearch.listCardResult.isExpanded = true
        }

        // One popular list feeds three RecyclerViews: the card and keyword lists of the popular
        // page, and the card list of the empty page, which shares popularSearchCardAdapter.
        viewModel.listPopular.observe(viewLifecycleOwner) {
            popularSearchCardAdapter.setListData(it)
            popularSearchAdapter.setListPopular(it)

            binding.popularSearch.listCardPopular.adapter = popularSearchCardAdapter
            binding.popularSearch.listPopular.adapter = popularSearchAdapter
            binding.emptySearch.listCardEmpty.adapter = popularSearchCardAdapter
            binding.popularSearch.listPopular.layoutManager = linearLayoutManagerHorizontal

            binding.popularSearch.listCardPopular.isExpanded = true
            binding.emptySearch.listCardEmpty.isExpanded = true
        }

        viewModel.listSuggestion.observe(viewLifecycleOwner) {
            suggestionSearchAdapter.setListSuggestion(it)
            binding.suggestionSearch.listSearchSuggestion.adapter = suggestionSearchAdapter
            // A fresh manager is built per emission because the suggestion list cannot share the
            // vertical one already held by the history list.
            binding.suggestionSearch.listSearchSuggestion.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            binding.suggestionSearch.listSearchSuggestion.isNestedScrollingEnabled = false
        }

        viewModel.PageActive.observe(viewLifecycleOwner) {
            // The not-found sentence wraps the escaped keyword between the two localized parts,
            // each falling back to its string resource when blank.
            if (it == viewModel.EMPTY_PAGE) {
                val keywordSearch = TextUtils.htmlEncode(binding.searchField.text.toString())
                binding.emptySearch.notFound.text =
                    HtmlCompat.fromHtml(
                        "${if (searchNotFound1.isNotBlank()) searchNotFound1 else getString(R.string.search_not_found_1)} <b><font color='#ffffff'>$keywordSearch</font></b> ${if (searchNotFound2.isNotBlank()) searchNotFound2 else getString(R.string.search_not_found_2)}",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

            // onPause sets pageIsPaused and onResume clears it. A page emission in between, such as
            // the one redelivered to a recreated view, restores the page last shown instead of the
            // emitted one. The back arrow is restored only when the field still holds text.
            if (viewModel.pageIsPaused) {
                setViewFlipper(viewModel.lastActivePage)
                if (binding.searchField.text.toString().isNotEmpty()) {
                    setBackButtonBackground()
                }
                viewModel.pageIsPaused = false
            } else {
                setViewFlipper(it)
            }

            // Runs after the page is applied, and clearing isClickFromList lets the next typed
            // change fetch suggestions again.
            viewModel.setIdle()
            viewModel.isClickFromList = false
        }

        viewModel.SearchScreenStates.observe(viewLifecycleOwner) {
            // Only the INITIAL state triggers start(); later states are handled by the other
            // observers.
            if (it == ScreenState.INITIAL) {
                viewModel.start()
            }
        }
    }

    internal fun onItemCardClicked(data: SearchVideoModel) {
        viewModel.isClickFromList = true
        // An isPlaylist value of 1 opens the category screen with a CardModel holding only the id;
        // any other value opens the video screen.
        if (data.isPlaylist == 1) {
            findNavController().navigate(MainPathGraphDirections.actionGlobalCategoryScreenView( CardModel(id = data.id)))
        } else {
            findNavController().navigate(MainPathGraphDirections.actionGlobalVideoScreenView(data.id))
        }
    }

    /**
     * Shared by the history, popular and suggestion adapters: a picked keyword runs the search at
     * once.
     */
    internal fun onSuggestionClicked(item: String) {
        viewModel.searchVideos(item, deviceId)
        viewModel.isClickFromList = true

        // isClickFromList is set before setText, so the afterTextChanged that setText triggers
        // only clears the flag instead of switching to suggestions. setSelection then puts the
        // cursor after the last character.
        binding.searchField.setText(item)
        binding.searchField.setSelection(item.length)

        hideKeyboard()
        setBackButtonBackground()
    }

    private fun setBackButtonBackground() {
        binding.searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back_arrow_search, 0, 0, 0)
    }

    private fun setLanguageString() {
        // Each non-null string overrides its view; null fields leave the layout text in place.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            it.globalSearchResultText?.let { text ->
                searchVideoFound = text
                // Shown bare until the next result emission rebuilds it with the keyword.
                binding.foundSearch.found.text = text
            }

            it.searchNotFoundFirstText?.let { text ->
                searchNotFound1 = text
                binding.emptySearch.notFound.text = text
            }

            // Only stored, since it appears solely after the keyword in the not-found sentence.
            it.searchNotFoundLastText?.let { text -> searchNotFound2 = text }

            it.searchInputPlaceholderText?.let { text -> binding.searchField.hint = text }
            it.globalPopularText?.let { text -> binding.popularSearch.popularText.text = text }
            it.searchSearchHistoryText?.let { text -> binding.historySearch.searchHistoryText.text = text }
            it.globalClearHistoryText?.let { text -> binding.historySearch.clearHistory.text = text }
            it.string1008?.let { text -> binding.suggestionSearch.suggestionText.text = text }
        }
    }

    private fun setUpListener() {
        // Gaining focus shows history for an empty field and suggestions otherwise; losing focus
        // changes nothing here.
        binding.searchField.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                showKeyboard()
                if (binding.searchField.text.toString() == "") {
                    viewModel.getHistories(deviceId)
                    setViewFlipper(viewModel.HISTORY_PAGE)
                } else {
                    setViewFlipper(viewModel.SUGGESTION_PAGE)
                }
            }
        }

        // A touch on the leading drawable acts as the back / clear button
        binding.searchField.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Hit test for the leading icon: with the field's left at 0 and a 48-pixel
                        // drawable, a press whose rawX is below 154 counts. Returning true
                        // consumes the press so the field does not take it.
                        if (event.rawX < (binding.searchField.left + binding.searchField.compoundDrawables[0].bounds.width() + 106)) {
                            if (viewModel.isKeyboardVisible) {
                                hideKeyboard()
                            } else {
                                // setText("") fires afterTextChanged at once, which fetches
                                // histories and shows HISTORY_PAGE; the next line then overrides
                                // that with POPULAR_PAGE.
                                binding.searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
                                binding.searchField.setText("")
                                setViewFlipper(viewModel.POPULAR_PAGE)
                            }
                            return true
                        }
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        // Reports the click for accessibility; returning false still lets the
                        // field handle the release normally.
                        v!!.performClick()
                        return false
                    }
                    else -> return false
                }
            }
        })

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // A set flag marks a change made by code, such as a picked suggestion; that change
                // is skipped once and the flag is reset.
                if (!viewModel.isClickFromList) {
                    if (binding.searchField.text.toString() == "") {
                        viewModel.getHistories(deviceId)
                        setViewFlipper(viewModel.HISTORY_PAGE)
                    } else {
                        setViewFlipper(viewModel.SUGGESTION_PAGE)
                        viewModel.getSuggestion(binding.searchField.text.toString())
                    }
                } else {
                    viewModel.isClickFromList = false
                }
            }
        })

        binding.searchField.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard()
                viewModel.searchVideos(binding.searchField.text.toString(), deviceId)
                true
            } else false
        }

        // The list refreshes through the historySearch observer, not here.
        binding.historySearch.clearHistory.setOnClickListener {
            viewModel.deleteHistory(deviceId)
        }
    }

    /**
     * Records the index so the paused branch in the PageActive observer can restore it.
     */
    private fun setViewFlipper(position: Int) {
        binding.viewFlipper.displayedChild = position
        viewModel.saveLastActivePage(position)
    }

    /**
     * Only swaps in the back arrow and records the flag that the icon touch handler reads.
     */
    private fun showKeyboard() {
        setBackButtonBackground()
        viewModel.isKeyboardVisible = true
    }

    /**
     * Marks that page emissions from now on should restore the last page rather than show the
     * emitted one.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pageIsPaused = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.pageIsPaused = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Observers and listeners are attached before the adapters and managers exist; they only touch
     * those fields once the view lifecycle starts or the user acts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageString()
        observeViewModel()
        setUpListener()
        getDeviceId()

        historySearchAdapter = HistorySearchAdapter(requireContext(), ::onSuggestionClicked)
        popularSearchAdapter = PopularSearchAdapter(requireContext(), ::onSuggestionClicked)
        suggestionSearchAdapter = SuggestionSearchAdapter(requireContext(), ::onSuggestionClicked)

        resultSearchCardAdapter = SearchCardAdapter(requireContext(), ::onItemCardClicked)
        popularSearchCardAdapter = PopularSearchCardAdapter(requireContext(), ::onItemCardClicked)

        linearLayoutManagerVertical = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManagerHorizontal = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
