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

import z2.a_2
import z2.f_2
import z2.o_2
import z2.s_2
import z2.t_2

/**
 * Every method is a suspend function. GoatApiClient.api gets its implementation from
 * Retrofit.create; GoatRepository implements it through doRequest.
 */
interface GoatApi {
    /**
     * @return 获取验证码
     */
    @o_2("sms/login-code")
    suspend fun sendSmsCode(@a_2 smsCode: SMSCode): BaseModel<String>

    /**
     * Login and logOff sit at the top level, with no course or order prefix, unlike most other
     * paths here.
     */
    @o_2("login")
    suspend fun login(@a_2 loginRequest: LoginRequest): BaseModel<LoginResponse>

    /**
     * @return 首页信息
     */
    @f_2("index/info")
    suspend fun getIndexInfo(): BaseModel<IndexInfo>

    /**
     * @return 获取课程列表
     */
    @f_2("course/course/appList")
    suspend fun getCourseList(): BaseModel<CourseEnter>

    /**
     * @return 获取课程实体
     */
    @f_2("course/course/detail")
    suspend fun getCourseDetail(@t_2("id") id: Int): BaseModel<KetCourse>

    /**
     * @return 创建订单
     */
    @o_2("order/createOrder")
    suspend fun createOrder(@a_2 courseRequest: CreateOrderRequest): BaseModel<PayOrder>

    /**
     * @return 微信支付下单接口
     */
    @o_2("order-pay/weixinpay-prepay-order")
    suspend fun weixinPay(@a_2 params: HashMap<String, String>): BaseModel<WXOrder>

    /**
     * @return 订单详情记录
     */
    @f_2("/ket-api/order/detail/{orderNo}")
    suspend fun getOrderDetails(@s_2("orderNo") orderNo: String): BaseModel<OrderDetails>

    /**
     * @return 获取订单列表
     */
    @f_2("order/list")
    suspend fun getOrderList(): BaseModel<MutableList<Order>>

    /**
     * 进入课程
     */
    @f_2("course/course/enterCourse")
    suspend fun enterCourse(@t_2("id") id: Int): BaseModel<Classroom>

    /**
     * 获取单课测试题
     */
    @f_2("course/lesson/getQuestion")
    suspend fun getLessonQuestion(@t_2("id") id: Int): BaseModel<MutableList<QuestionBean>>

    /**
     * 单课提交结果
     */
    @o_2("course/record/insertByLesson")
    suspend fun insertByLesson(@a_2 insertByLessonRequest: InsertByLessonRequest): BaseModel<Any>

    /**
     * 学习报告
     */
    @f_2("course/report/getLessonReport")
    suspend fun getLessonReport(@t_2("lessonId") lessonId: Int): BaseModel<StudyReport>

    /**
     * 获取 Part，V2 接口
     */
    @f_2("course/lesson/getPartV2")
    suspend fun getPartV2(@t_2("lessonId") lessonId: Int): BaseModel<Part>

    /**
     * 完成Part 后提交
     */
    @o_2("course/record/insertByPartV2")
    suspend fun insertByPartV2(@a_2 insertByPartRequest: InsertByPartRequest): BaseModel<PartResult>

    /**
     * Part 提交
     */
    @o_2("course/record/insertByPart")
    suspend fun insertByPart(@a_2 insertByPartRequest: InsertByPartRequest): BaseModel<Any>

    /**
     * 提交答题结果
     */
    @o_2("course/questionRecord/insert")
    suspend fun questionRecord(@a_2 questionRecord: QuestionRecord): BaseModel<GoatPoint>

    /**
     * 每日排名
     */
    @f_2("rank/dayRank")
    suspend fun dayRank(): BaseModel<MutableList<Rank>>

    /**
     * 查询用户积分
     */
    @f_2("/ket-api/customer/points")
    suspend fun queryPoints(): BaseModel<GoatPoint>

    /**
     * 进入绘本
     */
    @f_2("course/course/enterPictureBook")
    suspend fun enterPictureBook(@t_2("id") id: Int): BaseModel<EnterCoreWordsBean>

    /**
     * 进入ket词汇
     */
    @f_2("course/course/enterCoreWords")
    suspend fun enterCoreWords(@t_2("id") id: Int): BaseModel<EnterCoreWordsBean>

    /**
     * 注销接口
     */
    @o_2("logOff")
    suspend fun logOff(@a_2 map: HashMap<String, String>): BaseModel<String>

    /**
     * 获取测试题
     */
    @f_2("course/part/getQuestion")
    suspend fun getPartQuestion(@t_2("partId") partId: Int): BaseModel<MutableList<QuestionBean>>
}
