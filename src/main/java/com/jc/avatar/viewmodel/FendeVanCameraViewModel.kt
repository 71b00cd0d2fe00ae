/*
 * Loads an image from a path, shrinks it so its longer side is at most 1920 px, and uploads the
 * bytes as a multipart part to one of two avatar API endpoints. Each method has its own result
 * stream. Each sets loading first, then runs the decode, scaling and upload on the IO dispatcher
 * inside viewModelScope. Any exception along that path is reported as an error state on that
 * method's stream.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.jc.avatar.base.livedata.SingleStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiRegistry
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FendeVanCameraViewModel:ViewModel(){
    /**
     * Observed for fendeVanCovert: loading, then either success with the API's string result or
     * error.
     */
    val fendeVanResult:SingleStateLiveData<String> = SingleStateLiveData()
    /**
     * Observed for sketchHeadCovert, with the same loading, success and error sequence.
     */
    val sketchHeadResult:SingleStateLiveData<String> = SingleStateLiveData()

    fun fendeVanCovert(path:String){
        // Set before the coroutine is launched, so loading always comes before success or error.
        fendeVanResult.loading()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val bitmap = ImageUtils.getBitmap(path)
                    val width = bitmap.width
                    val height = bitmap.height
                    val maxSide = 1920;
                    // Stays 1 when both sides fit, so the image is re-encoded at its original
                    // size.
                    var scale:Float = 1f
                    // Downscale so that the longer side is at most 1920px
                    if (width>maxSide || height>maxSide){
                        val longerSide = maxOf(width, height)
                        // Example: a 4000x3000 image gives scale 1920/4000 = 0.48, so the upload
                        // is 1920x1440.
                        scale = maxSide.toFloat() / longerSide.toFloat()
                    }
                    // toInt truncates the scaled sizes. The true flag lets ImageUtils recycle the
                    // source bitmap after scaling.
                    val bytes = ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true))
                    val multipart = MultipartBody.Part.createFormData("coverFile",FileUtils.getFileName(path),
                        bytes.toRequestBody("image/*".toMediaType()))

                    // This network call runs on the IO dispatcher, and its string result goes
                    // straight to success.
                    val result = ApiRegistry.avatarApi.postAliDm(multipart)
                    fendeVanResult.success(result)
                }catch (e:Exception){
                    fendeVanResult.error(Throwable())
                }
            }
        }
    }

    /**
     * Same steps as fendeVanCovert, but posts to postAliSm and reports through sketchHeadResult.
     */
    fun sketchHeadCovert(path:String){
        sketchHeadResult.loading()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val bitmap = ImageUtils.getBitmap(path)
                    val width = bitmap.width
                    val height = bitmap.height
                    val maxSide = 1920;
                    var scale:Float = 1f
                    // Downscale so that the longer side is at most 1920px
                    if (width>maxSide || height>maxSide){
                        val longerSide = maxOf(width, height)
                        scale = maxSide.toFloat() / longerSide.toFloat()
                    }
                    val bytes = ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true))
                    val multipart = MultipartBody.Part.createFormData("coverFile",FileUtils.getFileName(path),
                        bytes.toRequestBody("image/*".toMediaType()))

                    val result = ApiRegistry.avatarApi.postAliSm(multipart)
                    sketchHeadResult.success(result)
                }catch (e:Exception){
                    sketchHeadResult.error(Throwable())
                }
            }
        }
    }
}
