/*
 * Cuts a bitmap into a 3x3 grid of nine tiles and saves each tile to the album as PNG. Then it
 * recycles the source and signals cutEvent, all on the IO dispatcher.
 */
package app.avatar.coroutines

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.jc.avatar.viewmodel.GridCutViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePhotoTask(bitmap: Bitmap, viewModel: GridCutViewModel){
    withContext(Dispatchers.IO) {
        // Cut 3x3 grid
        val width = bitmap.width
        val height = bitmap.height
        
        // Cells are a third of the width and a third of the height; the last column and row take the rest
        val cellW = width / 3
        val cellH = height / 3
        
        val bitmaps = ArrayList<Bitmap>()
        
        // Row 1
        bitmaps.add(ImageUtils.clip(bitmap, 0, 0, cellW, cellH))
        bitmaps.add(ImageUtils.clip(bitmap, cellW, 0, cellW, cellH))
        // Example: a width of 1000 gives a cellW of 333, so this column starts at 666 and is 334
        // wide.
        bitmaps.add(ImageUtils.clip(bitmap, cellW * 2, 0, width - cellW * 2, cellH))
        
        // Row 2
        bitmaps.add(ImageUtils.clip(bitmap, 0, cellH, cellW, cellH))
        bitmaps.add(ImageUtils.clip(bitmap, cellW, cellH, cellW, cellH))
        bitmaps.add(ImageUtils.clip(bitmap, cellW * 2, cellH, width - cellW * 2, cellH))
        
        // Row 3
        bitmaps.add(ImageUtils.clip(bitmap, 0, cellH * 2, cellW, height - cellH * 2))
        bitmaps.add(ImageUtils.clip(bitmap, cellW, cellH * 2, cellW, height - cellH * 2))
        bitmaps.add(ImageUtils.clip(bitmap, cellW * 2, cellH * 2, width - cellW * 2, height - cellH * 2))
        
        bitmaps.forEach {
            // The true flag has ImageUtils recycle each tile once it is saved.
            ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG, true)
        }
        
        // The source is recycled only after all nine clips have been taken from it.
        if (!bitmap.isRecycled){
            bitmap.recycle()
        }
        
        // postValue hands the event from this IO thread to observers.
        viewModel.cutEvent.postValue(true)
    }
}
