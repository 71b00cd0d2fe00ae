/*
 * Runs the category fetch on the IO dispatcher. The result goes to categoryLiveData and is not
 * returned.
 */
package app.avatar.coroutines

import com.jc.avatar.viewmodel.WallpaperCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperCategoryViewModel.queryWallpaperCategoryCoroutine() = withContext(Dispatchers.IO) { fetchWallpaperCategoryCoroutine() }
