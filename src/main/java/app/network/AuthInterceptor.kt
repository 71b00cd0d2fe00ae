package app.network

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

/**
 * 鉴权拦截器
 *
 */
class AuthInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()

      // The token is read on every request, so a newly saved token applies to the next call.
      return request.newBuilder().apply {
          // 添加公共的请求头参数
          header("Authorization", "SHA256 ${SPUtils.getInstance().getString("user_token")}")
      }.build().let {
          chain.proceed(it)
      }.let {
          // 响应结果
          val isSuccess = it.isSuccessful

          // 请求结果（响应体为空时抛出异常）
          val body = it.body ?: throw IllegalStateException("request == null")

          val mediaType = body.contentType()
          val resultStr = body.string()
          if (!StringUtils.isEmpty(resultStr)) {
              try {
                  val json = JSONObject(resultStr)
                  val status = json.optInt("Status", 0)
                  // The body is cut down to the Data field only when HTTP succeeded and Status is
                  // 200. For example, {"Status":200,"Data":[1]} becomes [1]. Any other case is
                  // turned into code 501 with the server's text as body, so Retrofit reports an error.
                  return if (status == 200 && isSuccess) {
                      val data: String = if (json.has("Data")) json.getString("Data") else ""
                      it.newBuilder().body(data.toResponseBody(mediaType)).build()
                  } else {
                      it.newBuilder().body(resultStr.toResponseBody(mediaType)).code(501).build()
                  }
              } catch (ex: Exception) {
                  return it.newBuilder().body(resultStr.toResponseBody(mediaType)).code(501).build()
              }
          }
          // An empty body passes through with its original code.
          return it
      }
  }
}
