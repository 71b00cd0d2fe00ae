/*
 * Loads the next page of 42 backgrounds on the IO dispatcher after a one-second pause. It appends
 * the page to the view model's list and posts it.
 */
package app.avatar.coroutines

import app.network.ApiRegistry
import com.jc.avatar.viewmodel.ZalraRixViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun queryZalraRixTask(viewModel: ZalraRixViewModel){
    withContext(Dispatchers.IO) {
        delay(1000)
        try {
            val dataSource = ApiRegistry.avatarApi
            val list = dataSource.fetchAvatarListByTypeDetail(viewModel.pageNum, 42)
            viewModel.backgrounds.addAll(list)
            viewModel.backgroundsLiveData.success(list)
            // The page number advances only after a page succeeds, so a failed load asks for the
            // same page again.
            viewModel.pageNum++
        } catch (e: java.lang.Exception) {
            viewModel.backgroundsLiveData.error(Throwable())
        }
    }
}
