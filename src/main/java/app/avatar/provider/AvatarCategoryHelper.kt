/*
 * Prepares categories for display: it keeps a copy of the given categories in avatarCategories,
 * then adds an "all categories" entry that uses the ic_setting drawable as its image and caps the
 * returned list at eight entries.
 */
package app.avatar.provider

import app.model.AvatarCategory
import com.jc.avatar.R
import com.jc.avatar.base.BaseApplication

object AvatarCategoryHelper {
    val avatarCategories = ArrayList<AvatarCategory>()

    /**
     * Changes the caller's list in place; avatarCategories is copied before the entry is added, so
     * that copy lacks the new entry.
     */
    fun withAllCategory(avatarCategoryList: ArrayList<AvatarCategory>): List<AvatarCategory> {
        avatarCategories.clear()
        avatarCategories.addAll(avatarCategoryList)
        val mediaUri =
            "android.resource://" + BaseApplication.application?.resources?.getResourcePackageName(R.drawable.ic_setting) +
                "/" + BaseApplication.application?.resources?.getResourceTypeName(R.drawable.ic_setting) +
                "/" + BaseApplication.application?.resources?.getResourceEntryName(R.drawable.ic_setting) + "/"
        // The "all categories" entry is appended, or placed at index 7 with the list capped at 8 entries
        return if (avatarCategoryList.size <= 7) {
            // For example, 5 inputs give 6 entries, with the new entry last.
            avatarCategoryList.add(
                AvatarCategory(
                    System.currentTimeMillis().toInt(),
                    mediaUri,
                    "全部分类",
                    3
                )
            )
            avatarCategoryList
        } else {
            // With 10 inputs, the entry goes to index 7 and inputs 7–9 shift to 8–10; subList(0,
            // 8) returns inputs 0–6 plus the new entry as a view backed by the caller's list.
            avatarCategoryList.add(
                7, AvatarCategory(
                    System.currentTimeMillis().toInt(),
                    mediaUri,
                    "全部分类",
                    3
                )
            )
            avatarCategoryList.subList(0, 8)
        }
    }
}
