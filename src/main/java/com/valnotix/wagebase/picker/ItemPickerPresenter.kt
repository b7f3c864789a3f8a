/*
 * Drives an item picker screen: attachView restores options and preselected ids from the Bundle,
 * subscribes to selection events, then either re-renders the current state or loads items. Loaded
 * items get the special-case rows added and matching ids flagged selected, then are published as
 * ItemPickerDataState. Selection, confirm and save checks all read the shared selectedIds list,
 * and selection and confirm do nothing until a data state exists.
 */
package com.valnotix.wagebase.picker

import android.os.Bundle
import com.valnotix.wagebase.events.EventBus
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemPickerPresenter(
    private val repository: ItemPickerRepository,
    private val eventBus: EventBus,
    private val contextProvider: CoroutineContextProvider
) :
    RenderableViewPresenter(contextProvider) {

    private var allowMultiselect = false
    private var query: ItemPickerQueryVM? = null
    private var requireSelection = false
    private var secondarySpecialCaseItem: SpecialCaseItem? = null
    private var specialCaseItem: SpecialCaseItem? = null
    private var selectedIds: MutableList<String> = arrayListOf()
    private var showSearch: Boolean = true

    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)
        this.view = view

        // With no saved Bundle each option takes its default: single select, search shown, no
        // selection required, no query.
        allowMultiselect = savedState?.getBoolean(ItemPickerKeys.ALLOW_MULTISELECT) ?: false

        // without multiselect only the first preselected id is kept
        selectedIds = savedState?.getStringArrayList(ItemPickerKeys.PRESELECTED_ITEMS)?.let {
                // For example, saved ids [a, b] with multiselect off become [a].
                if (!allowMultiselect && it.isNotEmpty()) mutableListOf(it[0]) else it
            } ?: arrayListOf()

        specialCaseItem = savedState?.getSerializable(ItemPickerKeys.SPECIAL_CASE) as SpecialCaseItem?
        secondarySpecialCaseItem = savedState?.getSerializable(ItemPickerKeys.SPECIAL_CASE_SECONDARY) as SpecialCaseItem?
        query = savedState?.getSerializable(ItemPickerKeys.QUERY) as? ItemPickerQueryVM
        showSearch = savedState?.getBoolean(ItemPickerKeys.SHOW_SEARCH, true) ?: true
        requireSelection = savedState?.getBoolean(ItemPickerKeys.REQUIRE_SELECTION, false) ?: false

        scope.launch {
            // Collects until detachView cancels the scope; events other than SelectionChangedEvent
            // are ignored.
            eventBus.events.collect { event ->
                when (event) {
                    is SelectionChangedEvent -> onSelectionChanged(event)
                }
            }
        }

        // An existing state is re-rendered as is, so only the initial loading state triggers a
        // repository load.
        if (getState() !is ViewState.LoadingState.InitialLoadingState) {
            updateState(getState())
        } else {
            refreshData()
        }
    }

    private fun refreshData(forceRefresh: Boolean = false) {
        scope.launch {
            val items = repository.getItems(query, forceRefresh)
            // displayData updates view state, so it runs on the main context once the load
            // returns.
            withContext(contextProvider.main) {
                displayData(items)
            }
        }
    }

    override fun detachView() {
        super.detachView()
        scope.cancel("view detached")
    }

    internal fun displayData(items: List<ItemPickerVM>) {
        val mutableItems = items.toMutableList()
        // With items [A, B], primary first and secondary last gives [S, A, B, S2]; if both have
        // first set, the secondary ends up at index 0.
        specialCaseItem?.let {
            if (it.first) mutableItems.add(0, it)
            else mutableItems.add(it)
        }

        secondarySpecialCaseItem?.let {
            if (it.first) mutableItems.add(0, it)
            else mutableItems.add(it)
        }

        //set selected elements
        selectedIds.forEach { selectedId ->
            mutableItems.forEach { item ->
                if (item.itemId == selectedId) {
                    // Flags are only set to true here; items whose id is not selected keep the
                    // value they arrived with.
                    item.selected = true
                }
            }
        }
        setState(ItemPickerDataState(mutableItems, selectedIds, allowMultiselect))
        updateState(getState())
    }

    /**
     * Save is disabled only when a selection is required and none is held.
     */
    fun isSaveEnabled() = !requireSelection || selectedIds.isNotEmpty()

    fun shouldShowSearch() = showSearch

    fun onSwipeRefresh() {
        refreshData(forceRefresh = true)
        // The loading indicator is rendered right after the forced reload is launched.
        view?.render(ViewState.LoadingState.ActionLoadingState)
    }

    fun onSelectionChanged(selectionChangedEvent: SelectionChangedEvent): Unit? {
        return (getState() as? ItemPickerDataState)?.run {
            // Replaces the contents in place; returns null and drops the event while no data state
            // exists.
            selectedIds.clear()
            selectedIds.addAll(selectionChangedEvent.currentSelectedIds)
            view?.render(SelectionViewState)
        }
    }

    fun onSearchFocusChanged(focused: Boolean) {
        // Gaining focus does nothing; only losing it closes the search view.
        if (!focused) updateState(
            CloseSearchViewState
        )
    }

    fun onConfirm(): Unit? {
        return (getState() as? ItemPickerDataState)?.run {
            updateState(ConfirmSelectionsState(selectedIds))
        }
    }
}
