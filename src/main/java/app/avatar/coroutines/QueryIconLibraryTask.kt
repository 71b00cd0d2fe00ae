/*
 * Fetches the icon library from the avatar API on the IO dispatcher after a one-second pause, and
 * posts the result or an error to iconsLiveData.
 */
package app.avatar.coroutines

import app.network.ApiRegistry
import com.jc.avatar.viewmodel.IconChangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun queryIconLibraryTask(viewModel: IconChangeViewModel){
    withContext(Dispatchers.IO) {
        delay(1000)
        try {
            val list = ApiRegistry.avatarApi.getAppIcons()
            viewModel.iconsLiveData.success(list)
        } catch (e: java.lang.Exception) {
            viewModel.iconsLiveData.error(Throwable())
        }
    }
}
