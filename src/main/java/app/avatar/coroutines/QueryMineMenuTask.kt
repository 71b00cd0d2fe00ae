/*
 * Loads the menu list from the avatar API into categoriesLiveData, or posts an error. It stays on
 * the caller's dispatcher.
 */
package app.avatar.coroutines

import app.network.ApiRegistry
import com.jc.avatar.viewmodel.MineViewModel

suspend fun queryMineMenuTask(viewModel: MineViewModel){
    try {
        val dataSource = ApiRegistry.avatarApi
        val list = dataSource.getMineMenuList().menu
        viewModel.categoriesLiveData.success(list)
    } catch (e: java.lang.Exception) {
        viewModel.categoriesLiveData.error(Throwable())
    }
}
