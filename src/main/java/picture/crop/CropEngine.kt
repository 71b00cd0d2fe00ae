/*
 * Everything happens inside onStartCrop on the calling thread: decode, crop, encode and report.
 * Any exception along the way becomes a crop-error result for the same requestCode.
 */
package picture.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.io.IOException
import kotlin.math.min

/**
 * PictureSelector's crop step: cuts the largest centred square out of the picked image, writes it
 * as JPEG to the destination PictureSelector gives, and hands the result back to its fragment.
 */
class CropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val result = Intent()
        try {
            // Decodes the whole image at full size. A null stream or undecodable data becomes an
            // IOException, which is caught below.
            val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("cannot decode $srcUri")
            val side = min(source.width, source.height)
            // The offsets centre the square. A 4000x3000 image gives side 3000, x offset 500 and y
            // offset 0.
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val out = resolver.openOutputStream(destinationUri) ?: throw IOException("cannot write $destinationUri")
            // Writes a JPEG at quality 90. use closes the stream even if compress throws.
            out.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Reports a 1:1 result with side as both width and height.
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            // No activity was started, so the result goes straight to the fragment's own
            // onActivityResult.
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        } catch (e: Exception) {
            // The exception itself travels in the intent under Crop.EXTRA_ERROR.
            result.putExtra(Crop.EXTRA_ERROR, e)
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result)
        }
    }
}
