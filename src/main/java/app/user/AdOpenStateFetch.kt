/*
 * Fetches the advert-enabled flag on the IO dispatcher, in a coroutine launched from
 * UserInfoStore's scope, and stores it in SharedPreferences under "open_ad_state".
 */
package app.user

import app.network.ApiRegistry
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getAdOpenState() {
    UserInfoStore.scope.launch {
        withContext(Dispatchers.IO) {
            try {
                val isOpenAdvert = ApiRegistry.avatarApi.getIsOpenAdvert()
                SPUtils.getInstance().put("open_ad_state", isOpenAdvert)
            } catch (ignore: Exception) {
                // The last stored state stays when the request fails.
            }
        }
    }
}
