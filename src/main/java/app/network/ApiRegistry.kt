package app.network

import com.blankj.utilcode.util.GsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Центральный реестр Retrofit-API и OkHttpClient.
 * Предоставляет ленивую инициализацию.
 */
object ApiRegistry {
    // --- Константы конфигурации ---
    // The system properties avatar.base_url and avatar.weixin_host point the app at other hosts
    // (the stand-in in stubs/backend); they are read once, when ApiRegistry is first used.
    private val BASE_URL = System.getProperty("avatar.base_url", "https://api.example/")

    /** WeChat's sign-in web calls (app.media.loginUserByCode) go to this host. */
    val WEIXIN_HOST: String = System.getProperty("avatar.weixin_host", "https://api.weixin.qq.com")

    /* ===== OkHttpClient (ленивая инициализация) ===== */
    private val okHttpClient by lazy {
        // AuthInterceptor is an application interceptor, so it replaces each response body before
        // Retrofit's converters parse it.
        val builder = OkHttpClient.Builder()

        // Добавляем AuthInterceptor для автоматической подстановки токена авторизации
        builder.addInterceptor(AuthInterceptor())

        // Настройка таймаутов: connect 10с, read 120с, write 30с
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        builder.build()
    }

    /* ===== Retrofit (ленивая инициализация) ===== */
    private val retrofit by lazy {
        // Retrofit picks the first converter that accepts a type. Scalars only takes String and
        // primitives, so String and Int results are read as plain text. All other types fall
        // through to Gson.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            // ScalarsConverterFactory добавлен первым для обработки plain-text ответов
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson())) // JSON-ответы
            .client(okHttpClient)
            .build()
    }

    /* ===== Публичные API-провайдеры (ленивые) ===== */
    val avatarApi: AvatarApi by lazy {
        // Both APIs share one lazily built Retrofit and OkHttpClient.
        retrofit.create(AvatarApi::class.java)
    }

    /**
     * Получение LoginApi.
     */
    val loginApi: LoginApi by lazy {
        retrofit.create(LoginApi::class.java)
    }
}
