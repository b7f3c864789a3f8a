/*
 * Shows a list of items to choose from, with the item type, title and options taken from the
 * launch extras. A presenter built for that item type sends view states to render. Data states
 * rebuild the adapter and the recycler, loading states show an animation or the swipe-refresh
 * spinner, errors show a toast, and a confirm state returns the chosen ids as the activity result.
 * While the search item is expanded, its query text goes through RxBinding into the adapter's
 * filter. IntentBuilder writes the extras that onCreate and setupActionBar read.
 */
package com.valnotix.wagebase.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.ActivityItemPickerBinding
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.util.helpers.getDisplayableErrorMessage
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class ItemPickerActivity : Hilt_ItemPickerActivity(), RenderableView {

    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var contextProvider: CoroutineContextProvider
    @Inject lateinit var factory: ItemPickerPresenterFactory

    /**
     * Null until the first data state, so a search filter applied before that does nothing.
     */
    private var adapter: ItemPickerAdapter? = null
    private lateinit var presenter: ItemPickerPresenter
    /**
     * A new subscription is made on each expansion of the search item and is disposed on collapse.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Every search subscription is also added here.
     */
    private val disposables = CompositeDisposable()
    private var searchView: SearchView? = null
    private var searchItem: MenuItem? = null
    private lateinit var binding: ActivityItemPickerBinding
    private lateinit var scope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null extras bundle reaches the RuntimeException, but a bundle that lacks the key
        // already fails inside getItemType's cast.
        val itemType = intent?.extras?.getItemType()
        if (itemType == null) throw RuntimeException("ItemType must be provided")

        presenter = factory.buildItemPickerPresenterFor(itemType)

        // Pull-to-refresh goes straight to the presenter, and hideLoading or renderError stops the
        // spinner again.
        binding.swipeRefresh.setOnRefreshListener { presenter.onSwipeRefresh() }

        setupActionBar()

        scope = contextProvider.defaultScope()
        // The launch extras are passed on every creation, so a recreated activity keeps its
        // query, preselection and options. The scope is assigned first, before the view is
        // attached.
        presenter.attachView(this, intent.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached first, then the activity scope is cancelled.
        presenter.detachView()
        scope.cancel("view destroyed")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.data_list_fragment, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This runs again after each invalidateOptionsMenu (see SelectionViewState in render), so
     * search visibility and the save item's enabled state are read from the presenter again and
     * the search listeners are bound again.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            searchItem = it.findItem(R.id.menu_search)
            searchItem?.isVisible = presenter.shouldShowSearch()
            bindSearchView()
            it.findItem(R.id.menu_save).isEnabled = presenter.isSaveEnabled()
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Save only notifies the presenter, and the activity finishes later in
            // renderConfirmSelections.
            presenter.onConfirm()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        intent?.extras?.let { bundle ->
            if (bundle.containsKey(ItemPickerKeys.TITLE)) {
                // The TITLE extra is a string resource id, and without it the toolbar keeps its
                // default title.
                val titleRes = bundle.getInt(ItemPickerKeys.TITLE)
                binding.toolbar.title = getString(titleRes)
            }
        }

        // Finishing here sets no result, so the caller gets the default cancelled result.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun bindSearchView() {
        // Call bindSearchView regardless of the search item visibility
        val searchView = searchItem?.actionView as SearchView

        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            presenter.onSearchFocusChanged(hasFocus)
        }

        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Each expansion subscribes to query text changes, turns them into strings and
                // delivers them on the main thread to the adapter filter. Stream errors are
                // ignored.
                searchDisposable =
                    RxSearchView.queryTextChangeEvents(searchView)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { event -> event.queryText().toString() }
                        .subscribe(
                            { query -> onAdapterFilterQueryChanged(query) },
                            { /* Do nothing */ }
                        )
                disposables.add(searchDisposable!!)

                // Returning true lets the expansion go ahead.
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Only the latest subscription is disposed, which is the one from the current
                // expansion.
                searchDisposable?.dispose()
                return true
            }
        })
    }

    override fun render(state: ViewState) {
        // Any state not listed here is ignored.
        when (state) {
            is ItemPickerDataState -> renderData(state)
            is CloseSearchViewState -> {
                // Collapsing fires onMenuItemActionCollapse, which stops the query subscription.
                searchItem?.collapseActionView()
                searchView?.setQuery("", false)
            }
            is ConfirmSelectionsState -> renderConfirmSelections(state)
            is SelectionViewState -> invalidateOptionsMenu()
            is ViewState.LoadingState -> renderLoading(state)
            is ViewState.ErrorState -> renderError(state.error)
        }
    }

    private fun renderData(state: ItemPickerDataState) {
        // The loading indicators are hidden before the adapter is rebuilt.
        hideLoading()
        setupAdapter(state)
        setupRecycler()
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // Any other LoadingState subtype is ignored.
        when (state) {
            is ViewState.LoadingState.InitialLoadingState -> renderInitialLoading()
            is ViewState.LoadingState.ActionLoadingState -> renderSwipeRefresh()
        }
    }

    private fun renderSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = true
    }

    private fun renderError(error: Throwable) {
        // After an error the recycler stays hidden. The animation shrinks only while the recycler
        // is still invisible, as on a failed first load.
        hideLottieLoading(revealContent = false)
        binding.swipeRefresh.isRefreshing = false
        val displayableMsg = error.getDisplayableErrorMessage(resources)
        Toast.makeText(this, displayableMsg, Toast.LENGTH_SHORT).show()
    }

    private fun renderConfirmSelections(state: ConfirmSelectionsState) {
        // The launch intent itself carries the result back, so selections [a, b] arrive as
        // RESULT_SELECTED_IDS = [a, b] with RESULT_OK.
        intent.putStringArrayListExtra(ItemPickerKeys.RESULT_SELECTED_IDS, ArrayList(state.selectedItems))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun renderInitialLoading() {
        // The loading animation grows to full size over 200 ms after a 100 ms delay.
        binding.lottieLoading.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .setStartDelay(100)
            .start()
    }

    private fun hideLoading() {
        hideLottieLoading()
        binding.swipeRefresh.isRefreshing = false
    }

    private fun hideLottieLoading(revealContent: Boolean = true) {
        // After the recycler has been shown this does nothing, so later data states don't replay
        // the shrink.
        if (binding.recycler.visibility == View.INVISIBLE) {
            binding.lottieLoading.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(200)
                .withEndAction {
                    binding.lottieLoading.visibility = View.GONE
                    // The content appears only after the 200 ms shrink has finished, and only when
                    // revealContent is true.
                    if (revealContent) binding.recycler.visibility = View.VISIBLE
                }
                .start()
        }
    }

    private fun setupAdapter(state: ItemPickerDataState) {
        // The adapter is rebuilt from every data state, so a refresh shows the reloaded items.
        run {
            val delegateManager =
                AdapterDelegatesManager<List<ItemPickerVM>>().apply {
                    // Each item registers its delegate under its view type, with replacement
                    // allowed, so items that share a view type leave the last item's delegate (for
                    // example, three items of two types register two delegates).
                    state.items.forEach { data -> addDelegate(data.viewType, true, data.delegate) }
                }

            adapter = ItemPickerAdapter(
                items = state.items,
                manager = delegateManager,
                recyclerView = binding.recycler,
                allowMultiSelect = state.allowMultiSelect,
                eventBus = eventBus,
                contextProvider = contextProvider
            )
        }
    }

    private fun setupRecycler() {
        binding.recycler.adapter = adapter
        // A new layout manager is set on every data state along with the new adapter.
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    // Function to handle search query changes
    internal fun onAdapterFilterQueryChanged(query: String) {
        // Once filtering completes, the selection is cleared, so every query change resets what
        // was selected.
        adapter?.getFilter()?.filter(query) {
            adapter?.clearSelectedItems()
        }
    }

    // Builder class for constructing Intents with the necessary extras
    class IntentBuilder(
        context: Context,
        private val itemType: ItemType,
        screen: String? = null,
        target: String? = null,
    ) :
        com.valnotix.wagebase.util.IntentBuilder<ItemPickerActivity>(context, ItemPickerActivity::class.java, "com.valnotix.wagebase.misc.itempicker", screen, target) {

        /**
         * Takes a string resource id, which setupActionBar resolves with getString.
         */
        fun title(titleRes: Int) = apply {
            intent.putExtra(ItemPickerKeys.TITLE, titleRes)
        }

        fun allowMultiselect(allow: Boolean) = apply {
            intent.putExtra(ItemPickerKeys.ALLOW_MULTISELECT, allow)
        }

        fun withQuery(query: ItemPickerQueryVM) = apply {
            intent.putExtra(ItemPickerKeys.QUERY, query)
        }

        fun withPreselectedItems(selectedIds: List<String>) = apply {
            // The list is copied into an ArrayList because putStringArrayListExtra needs that
            // type.
            intent.putStringArrayListExtra(ItemPickerKeys.PRESELECTED_ITEMS, ArrayList(selectedIds))
        }

        fun withSpecialCaseItem(specialCaseItem: SpecialCaseItem) = apply {
            intent.putExtra(ItemPickerKeys.SPECIAL_CASE, specialCaseItem)
        }

        fun withSecondSpecialCaseItem(specialCaseItem: SpecialCaseItem) = apply {
            intent.putExtra(ItemPickerKeys.SPECIAL_CASE_SECONDARY, specialCaseItem)
        }

        /**
         * Calling it with no argument stores true.
         */
        fun showSearch(show: Boolean = true) = apply {
            intent.putExtra(ItemPickerKeys.SHOW_SEARCH, show)
        }

        fun requireSelection(required: Boolean = true) = apply {
            intent.putExtra(ItemPickerKeys.REQUIRE_SELECTION, required)
        }

        override fun build(): Intent {
            // The item type is added at build time, so every built intent has it whatever options
            // were set, and onCreate needs it.
            intent.putExtra(ItemPickerKeys.ITEM_TYPE, itemType)

            return super.build()
        }
    }
}

/**
 * Reads the serialized ITEM_TYPE extra. The non-null cast throws if the key is missing or holds
 * another type.
 */
internal fun Bundle.getItemType(): ItemType = getSerializable(ItemPickerKeys.ITEM_TYPE) as ItemType
