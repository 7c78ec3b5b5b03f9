/*
 * A single object that both holds the Retrofit proxy for GoatApi and implements GoatApi itself.
 * Each override runs doRequest with a lambda that calls the matching *Block function.
 * GoatApiClient.api reads this object's api field back. Calling GoatRepository.api directly
 * reaches Retrofit without going through doRequest. The object is initialised on first access,
 * whether from an override or from GoatApiClient.api. BaseNetRepository's constructor runs first,
 * and then api is created from RetrofitHolder.retrofit.value.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.basic.network.BaseNetRepository
import com.gartetec.goat.basic.network.RetrofitHolder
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

/**
 * GoatApi is implemented here as well, so every endpoint added to the interface needs a matching
 * override that goes through doRequest.
 */
object GoatRepository : BaseNetRepository(), GoatApi {
    /** Retrofit 接口实例 */
    val api: GoatApi = RetrofitHolder.retrofit.value.create(GoatApi::class.java)

    /**
     * Each override hands its arguments to its request block (the *Block.kt functions, which call
     * GoatApiClient.api) and returns doRequest's result.
     */
    override suspend fun sendSmsCode(smsCode: SMSCode): BaseModel<String> =
        doRequest { smsCodeBlock(smsCode) }

    /**
     * A *Block function must call GoatApiClient.api. If it called this object's override instead,
     * it would re-enter doRequest on every call and never reach Retrofit.
     */
    override suspend fun login(loginRequest: LoginRequest): BaseModel<LoginResponse> =
        doRequest { loginBlock(loginRequest) }

    override suspend fun getIndexInfo(): BaseModel<IndexInfo> =
        doRequest { getIndexInfoBlock() }

    override suspend fun getCourseList(): BaseModel<CourseEnter> =
        doRequest { getCourseListBlock() }

    /**
     * Course, lesson and part ids are all plain ints. A course id passed where a lesson id belongs
     * still compiles.
     */
    override suspend fun getCourseDetail(id: Int): BaseModel<KetCourse> =
        doRequest { getCourseDetailBlock(id) }

    override suspend fun createOrder(courseRequest: CreateOrderRequest): BaseModel<PayOrder> =
        doRequest { createOrderBlock(courseRequest) }

    /**
     * The parameter is typed HashMap to match GoatApi exactly. Changing it to Map here alone would
     * stop this from overriding.
     */
    override suspend fun weixinPay(params: HashMap<String, String>): BaseModel<WXOrder> =
        doRequest { weixinPayBlock(params) }

    /**
     * getOrderDetails and queryPoints are the two endpoints whose GoatApi paths start with a
     * slash. Retrofit resolves those paths from the host root of the base URL rather than under
     * its path, as it does for all other endpoints.
     */
    override suspend fun getOrderDetails(orderNo: String): BaseModel<OrderDetails> =
        doRequest { getOrderDetailsBlock(orderNo) }

    override suspend fun getOrderList(): BaseModel<MutableList<Order>> =
        doRequest { getOrderListBlock() }

    override suspend fun enterCourse(id: Int): BaseModel<Classroom> =
        doRequest { enterCourseBlock(id) }

    /**
     * The lesson id travels as the query parameter id here, but as lessonId in getLessonReport and
     * getPartV2.
     */
    override suspend fun getLessonQuestion(id: Int): BaseModel<MutableList<QuestionBean>> =
        doRequest { getLessonQuestionBlock(id) }

    override suspend fun getLessonReport(lessonId: Int): BaseModel<StudyReport> =
        doRequest { getLessonReportBlock(lessonId) }

    /**
     * insertByPartV2 and insertByPart take the same request but return PartResult and Object
     * respectively, so each keeps its own block.
     */
    override suspend fun insertByPartV2(insertByPartRequest: InsertByPartRequest): BaseModel<PartResult> =
        doRequest { insertByPartV2Block(insertByPartRequest) }

    /**
     * insertByPart and insertByLesson are both typed BaseModel<Any> to match GoatApi, so their
     * payload reaches callers untyped.
     */
    override suspend fun insertByPart(insertByPartRequest: InsertByPartRequest): BaseModel<Any> =
        doRequest { insertByPartBlock(insertByPartRequest) }

    override suspend fun questionRecord(questionRecord: QuestionRecord): BaseModel<GoatPoint> =
        doRequest { questionRecordBlock(questionRecord) }

    override suspend fun insertByLesson(insertByLessonRequest: InsertByLessonRequest): BaseModel<Any> =
        doRequest { insertByLessonBlock(insertByLessonRequest) }

    /**
     * GoatApi declares this return type as MutableList, so the override has to keep MutableList
     * too.
     */
    override suspend fun dayRank(): BaseModel<MutableList<Rank>> =
        doRequest { dayRankBlock() }

    /**
     * Like getOrderDetails, this endpoint's GoatApi path starts with a slash and is resolved from
     * the host root.
     */
    override suspend fun queryPoints(): BaseModel<GoatPoint> =
        doRequest { queryPointsBlock() }

    /**
     * enterPictureBook and enterCoreWords both return EnterCoreWordsBean with an int id. Only the
     * block function tells them apart.
     */
    override suspend fun enterPictureBook(id: Int): BaseModel<EnterCoreWordsBean> =
        doRequest { enterPictureBookBlock(id) }

    override suspend fun enterCoreWords(id: Int): BaseModel<EnterCoreWordsBean> =
        doRequest { enterCoreWordsBlock(id) }

    /**
     * The parameter must stay HashMap, as it must in weixinPay, or this no longer overrides
     * GoatApi.logOff.
     */
    override suspend fun logOff(map: HashMap<String, String>): BaseModel<String> =
        doRequest { logOffBlock(map) }

    /**
     * getPartV2 is keyed by lessonId while getPartQuestion is keyed by partId. Swapping the two
     * compiles without complaint.
     */
    override suspend fun getPartV2(lessonId: Int): BaseModel<Part> =
        doRequest { getPartV2Block(lessonId) }

    /**
     * The value travels as the partId query parameter, whereas getLessonQuestion sends its
     * argument as id.
     */
    override suspend fun getPartQuestion(partId: Int): BaseModel<MutableList<QuestionBean>> =
        doRequest { getPartQuestionBlock(partId) }
}
