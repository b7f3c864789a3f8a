/*
 * Loads positions from the API on the IO dispatcher and wraps each one as a PositionVM.
 * Item-picker lookups reuse the full listing and then narrow it by the query.
 */
package com.valnotix.wagebase.positions

import com.valnotix.wagebase.picker.ItemPickerQueryVM
import com.valnotix.wagebase.picker.ItemPickerRepository
import com.valnotix.wagebase.picker.ItemPickerVM
import com.cynovio.core.api.PositionsApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PositionsRepository(private val positionsApi: PositionsApi) : ItemPickerRepository {

  suspend fun getPositionByIdAsync(positionId: Long): Deferred<PositionVM> =
    withContext(Dispatchers.IO) {
      // withContext waits for its child coroutines before it returns, so the returned Deferred has
      // already completed.
      async {
        val position = positionsApi.getPosition(positionId)
        PositionVM(position.position)
      }
    }

  suspend fun listPositionsAsync(): Deferred<List<PositionVM>> =
    withContext(Dispatchers.IO) {
      async { positionsApi.listPositions().positions.map { PositionVM(it) } }
    }

  override suspend fun getItems(query: ItemPickerQueryVM?, forceRefresh: Boolean): List<ItemPickerVM> =
    withContext(Dispatchers.IO) {
      listPositionsAsync()
        .await()
        .filter { (query as? PositionsItemPickerQueryVM)?.locationIds?.contains(it.id) ?: true }
        .filter { (query as? PositionsItemPickerQueryVM)?.positionIds?.contains(it.id) ?: true }
    }
}
