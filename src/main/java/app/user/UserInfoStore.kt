/*
 * Keeps a UserInfo as JSON in SharedPreferences under "user_info" and owns a coroutine scope on
 * the main dispatcher. Its SupervisorJob keeps one failing child, such as the advert fetch, from
 * cancelling the others.
 */
package app.user

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import login.LoginResult.UserInfo

object UserInfoStore {
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun getUserInfo(): UserInfo? {
        val string = SPUtils.getInstance().getString("user_info")
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson(string, UserInfo::class.java)
        }
        // Returned when nothing has been saved or the stored string is empty.
        return null
    }

    fun saveUserInfo(userInfo: UserInfo) {
        val sp = SPUtils.getInstance()
        sp.remove("user_info")
        sp.put("user_info", GsonUtils.toJson(userInfo))
    }
}
