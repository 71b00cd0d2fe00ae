/*
 * Checks the two favourites DAOs from AppDatabase.getInstance() inside runBlocking: the avatar
 * table's insert, find, list, delete and clear, and that the wallpaper table is kept apart from
 * it.
 */
package com.jc.avatar.repo.dao

import app.model.AvatarImage
import app.model.WallpaperImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun avatarFavouritesAddFindListRemoveClear() = runBlocking {
        val dao = AppDatabase.getInstance().avatarDao()
        val first = AvatarImage(1, "http://localhost/1.png", "cat", 7)
        dao.insert(first)
        dao.insert(AvatarImage(2, "http://localhost/2.png", "dog", 7))
        // Inserting id 1 again replaces the row: findById then shows the new words, and getAll
        // still lists ids 1 and 2 once each.
        dao.insert(first.copy(words = "cat again"))
        assertEquals("cat again", dao.findById(1)?.words)
        assertEquals(listOf(1, 2), dao.getAll().map { it.id })
        dao.delete(first)
        assertNull(dao.findById(1))
        dao.deleteAll()
        assertEquals(emptyList<AvatarImage>(), dao.getAll())
    }

    @Test
    fun wallpaperFavouritesAreATableOfTheirOwn() = runBlocking {
        val db = AppDatabase.getInstance()
        // The same id 5 goes into both tables; clearing the wallpaper table must leave the avatar
        // row in place.
        db.avatarDao().insert(AvatarImage(5, "a", "a", 1))
        val dao = db.wallpaperImageDao()
        dao.insert(WallpaperImage(5, "w", "w", 2))
        assertEquals("w", dao.findById(5)?.url)
        dao.deleteAll()
        assertNull(dao.findById(5))
        assertEquals("a", db.avatarDao().findById(5)?.url)
    }
}
