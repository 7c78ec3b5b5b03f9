package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.Classroom
import com.gartetec.goat.features.model.CourseEnter
import com.gartetec.goat.features.model.CreateOrderRequest
import com.gartetec.goat.features.model.EnterCoreWordsBean
import com.gartetec.goat.features.model.GoatPoint
import com.gartetec.goat.features.model.IndexInfo
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.KetCourse
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.LoginResponse
import com.gartetec.goat.features.model.Order
import com.gartetec.goat.features.model.OrderDetails
import com.gartetec.goat.features.model.Part
import com.gartetec.goat.features.model.PartResult
import com.gartetec.goat.features.model.PayOrder
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.model.Rank
import com.gartetec.goat.features.model.SMSCode
import com.gartetec.goat.features.model.StudyReport
import com.gartetec.goat.features.model.WXOrder

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function. GoatApiClient.api gets its implementation from
 * Retrofit.create; GoatRepository implements it through doRequest.
 */
interface GoatApi {
    /**
     * @return 获取验证码
     */
    @POST("sms/login-code")
    suspend fun sendSmsCode(@Body smsCode: SMSCode): BaseModel<String>

    /**
     * Login and logOff sit at the top level, with no course or order prefix, unlike most other
     * paths here.
     */
    @POST("login")
    suspend fun login(@Body loginRequest: LoginRequest): BaseModel<LoginResponse>

    /**
     * @return 首页信息
     */
    @GET("index/info")
    suspend fun getIndexInfo(): BaseModel<IndexInfo>

    /**
     * @return 获取课程列表
     */
    @GET("course/course/appList")
    suspend fun getCourseList(): BaseModel<CourseEnter>

    /**
     * @return 获取课程实体
     */
    @GET("course/course/detail")
    suspend fun getCourseDetail(@Query("id") id: Int): BaseModel<KetCourse>

    /**
     * @return 创建订单
     */
    @POST("order/createOrder")
    suspend fun createOrder(@Body courseRequest: CreateOrderRequest): BaseModel<PayOrder>

    /**
     * @return 微信支付下单接口
     */
    @POST("order-pay/weixinpay-prepay-order")
    suspend fun weixinPay(@Body params: HashMap<String, String>): BaseModel<WXOrder>

    /**
     * @return 订单详情记录
     */
    @GET("/ket-api/order/detail/{orderNo}")
    suspend fun getOrderDetails(@Path("orderNo") orderNo: String): BaseModel<OrderDetails>

    /**
     * @return 获取订单列表
     */
    @GET("order/list")
    suspend fun getOrderList(): BaseModel<MutableList<Order>>

    /**
     * 进入课程
     */
    @GET("course/course/enterCourse")
    suspend fun enterCourse(@Query("id") id: Int): BaseModel<Classroom>

    /**
     * 获取单课测试题
     */
    @GET("course/lesson/getQuestion")
    suspend fun getLessonQuestion(@Query("id") id: Int): BaseModel<MutableList<QuestionBean>>

    /**
     * 单课提交结果
     */
    @POST("course/record/insertByLesson")
    suspend fun insertByLesson(@Body insertByLessonRequest: InsertByLessonRequest): BaseModel<Any>

    /**
     * 学习报告
     */
    @GET("course/report/getLessonReport")
    suspend fun getLessonReport(@Query("lessonId") lessonId: Int): BaseModel<StudyReport>

    /**
     * 获取 Part，V2 接口
     */
    @GET("course/lesson/getPartV2")
    suspend fun getPartV2(@Query("lessonId") lessonId: Int): BaseModel<Part>

    /**
     * 完成Part 后提交
     */
    @POST("course/record/insertByPartV2")
    suspend fun insertByPartV2(@Body insertByPartRequest: InsertByPartRequest): BaseModel<PartResult>

    /**
     * Part 提交
     */
    @POST("course/record/insertByPart")
    suspend fun insertByPart(@Body insertByPartRequest: InsertByPartRequest): BaseModel<Any>

    /**
     * 提交答题结果
     */
    @POST("course/questionRecord/insert")
    suspend fun questionRecord(@Body questionRecord: QuestionRecord): BaseModel<GoatPoint>

    /**
     * 每日排名
     */
    @GET("rank/dayRank")
    suspend fun dayRank(): BaseModel<MutableList<Rank>>

    /**
     * 查询用户积分
     */
    @GET("/ket-api/customer/points")
    suspend fun queryPoints(): BaseModel<GoatPoint>

    /**
     * 进入绘本
     */
    @GET("course/course/enterPictureBook")
    suspend fun enterPictureBook(@Query("id") id: Int): BaseModel<EnterCoreWordsBean>

    /**
     * 进入ket词汇
     */
    @GET("course/course/enterCoreWords")
    suspend fun enterCoreWords(@Query("id") id: Int): BaseModel<EnterCoreWordsBean>

    /**
     * 注销接口
     */
    @POST("logOff")
    suspend fun logOff(@Body map: HashMap<String, String>): BaseModel<String>

    /**
     * 获取测试题
     */
    @GET("course/part/getQuestion")
    suspend fun getPartQuestion(@Query("partId") partId: Int): BaseModel<MutableList<QuestionBean>>
}
