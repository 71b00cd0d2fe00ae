/*
 * Declares the suspend Retrofit calls that ApiRegistry exposes as avatarApi. Each response passes
 * through AuthInterceptor first, so each declared return type describes the server's Data field
 * rather than the whole envelope. GetAvatarListByType and GetAvatarTypeList are each declared
 * several times, so Gson can parse one payload into different model classes. String results, such
 * as those of the two multipart uploads, are read as plain text because ScalarsConverterFactory is
 * registered before Gson. Paths with a leading slash replace any path in the base URL, while
 * getMineMenuList's relative path is appended to it.
 */
package app.network

import app.model.AvatarCategory
import app.model.AvatarDiy
import app.model.AvatarImage
import app.model.GifCategory
import app.model.GifImage
import app.model.IconCategory
import app.model.MineMenu
import app.model.ZalraRix
import app.model.WallpaperCategory
import app.model.WallpaperImage
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

//接口定义

interface AvatarApi {
    // 按分类分页获取列表
  @GET("/api/Avatar/GetAvatarListByType")
  suspend fun fetchAvatarListByType(
      @Query("pageIndex") pageIndex: Int,
      @Query("typeid") typeid: Int,
  ): List<GifImage>

    // 获取分类数据
    @GET("/api/Avatar/GetAvatarTypeList")
    suspend fun fetchAvatarTypeList(
        @Query("typecode") typecode: Int,
    ): List<GifCategory>

    // 获取分类数据（WallpaperCategory）
    @GET("/api/Avatar/GetAvatarTypeList")
    suspend fun fetchAvatarTypeListCompact(
        @Query("typecode") typecode: Int,
    ): List<WallpaperCategory>

    // 获取分类数据（AvatarCategory）
    @GET("/api/Avatar/GetAvatarTypeList")
    suspend fun fetchAvatarTypeListFull(
        @Query("typecode") typecode: Int,
    ): List<AvatarCategory>

    // 获取“我的”菜单列表
  @GET("api/Home/GetMineMenuList_v2")
  suspend fun getMineMenuList(): MineMenu

    // 获取APP图标
    @GET("/api/Avatar/GetAppIcon")
    suspend fun getAppIcons(): List<IconCategory>

    // 获取源数据
    @GET("/api/Avatar/GetSourceData")
    suspend fun getSourceData(
        @Query("type") type: Int,
    ): List<AvatarDiy>

    // 上传图片（GetAliDM）
    @Multipart
    @POST("/api/Avatar/GetAliDM")
    suspend fun postAliDm(
        @Part image: MultipartBody.Part,
    ): String

    // 按分类分页获取列表（ZalraRix）
    @GET("/api/Avatar/GetAvatarListByType")
    suspend fun fetchAvatarListByTypeDetail(
        @Query("pageIndex") pageIndex: Int,
        @Query("typeid") typeid: Int,
    ): List<ZalraRix>

    // 按分类分页获取列表（AvatarImage）
    @GET("/api/Avatar/GetAvatarListByType")
    suspend fun fetchAvatarListByTypePage(
        @Query("pageIndex") pageIndex: Int,
        @Query("typeid") typeid: Int,
    ): List<AvatarImage>

    // 获取广告开关
  @GET("/api/Home/GetIsOpenAdvert")
  suspend fun getIsOpenAdvert(): Int

    // 按分类分页获取列表（WallpaperImage）
    @GET("/api/Avatar/GetAvatarListByType")
    suspend fun fetchAvatarListByTypeSummary(
        @Query("pageIndex") pageIndex: Int,
        @Query("typeid") typeid: Int,
    ): List<WallpaperImage>

    // 上传图片（GetAliSM）
    @Multipart
    @POST("/api/Avatar/GetAliSM")
    suspend fun postAliSm(
        @Part image: MultipartBody.Part,
    ): String

    /**
     * Retrofit writes isRandom into the query as true or false, and the results use the same
     * AvatarImage model as the paged list calls.
     */
    @GET("/api/Avatar/GetAvatarListRandom")
    suspend fun getRandomAvatars(
        @Query("pageIndex") pageIndex: Int,
        @Query("isRandom") isRandom: Boolean,
    ): List<AvatarImage>

    /**
     * A null keyword leaves the keyword parameter out of the query, while pageIndex and isRandom
     * are always sent.
     */
    @GET("/api/Avatar/GetAvatarListSearch")
    suspend fun searchAvatars(
        @Query("pageIndex") pageIndex: Int,
        @Query("isRandom") isRandom: Boolean,
        @Query("keyword") keyword: String?,
    ): List<AvatarImage>

  /**
   * The scalars converter does not handle lists, so Gson parses this Data array into strings.
   */
  @GET("/api/Avatar/GetPackageList")
  suspend fun getPackageList(): List<String>
}
