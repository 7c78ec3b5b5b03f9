package com.gartetec.goat.features.repository;

import com.gartetec.goat.basic.model.BaseModel;
import com.gartetec.goat.basic.network.BaseNetRepository;
import com.gartetec.goat.basic.network.RetrofitHolder;
import com.gartetec.goat.features.model.Classroom;
import com.gartetec.goat.features.model.CourseEnter;
import com.gartetec.goat.features.model.CreateOrderRequest;
import com.gartetec.goat.features.model.EnterCoreWordsBean;
import com.gartetec.goat.features.model.GoatPoint;
import com.gartetec.goat.features.model.IndexInfo;
import com.gartetec.goat.features.model.InsertByLessonRequest;
import com.gartetec.goat.features.model.InsertByPartRequest;
import com.gartetec.goat.features.model.KetCourse;
import com.gartetec.goat.features.model.LoginRequest;
import com.gartetec.goat.features.model.LoginResponse;
import com.gartetec.goat.features.model.Order;
import com.gartetec.goat.features.model.OrderDetails;
import com.gartetec.goat.features.model.Part;
import com.gartetec.goat.features.model.PartResult;
import com.gartetec.goat.features.model.PayOrder;
import com.gartetec.goat.features.model.QuestionBean;
import com.gartetec.goat.features.model.QuestionRecord;
import com.gartetec.goat.features.model.Rank;
import com.gartetec.goat.features.model.SMSCode;
import com.gartetec.goat.features.model.StudyReport;
import com.gartetec.goat.features.model.WXOrder;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Retrofit;

/**
 * GoatApi is implemented here as well, so every endpoint added to the interface needs a matching
 * override that goes through doRequest.
 */
public final class GoatRepository extends BaseNetRepository implements GoatApi {
    /** 通用网络仓库 */
    public static final GoatRepository INSTANCE = new GoatRepository();
    /** Retrofit 接口实例 */
    public static final GoatApi api = (GoatApi) ((Retrofit) RetrofitHolder.retrofit.getValue()).create(GoatApi.class);

    /**
     * Each override hands its arguments to a new request block and returns doRequest's result for
     * the caller's continuation. That Object follows the suspend calling convention, not a plain
     * model.
     */
    @Override
    public final Object smsCode(SMSCode smsCode, Continuation<? super BaseModel<String>> continuation) {
        return doRequest(new GoatRepository$smsCode$2(smsCode, null), continuation);
    }

    @Override
    public final Object login(LoginRequest loginRequest, Continuation<? super BaseModel<LoginResponse>> continuation) {
        return doRequest(new GoatRepository$login$2(loginRequest, null), continuation);
    }

    @Override
    public final Object getIndexInfo(Continuation<? super BaseModel<IndexInfo>> continuation) {
        return doRequest(new GoatRepository$getIndexInfo$2(null), continuation);
    }

    @Override
    public final Object getCourseList(Continuation<? super BaseModel<CourseEnter>> continuation) {
        return doRequest(new GoatRepository$getCourseList$2(null), continuation);
    }

    /**
     * Course, lesson and part ids are all plain ints. A course id passed where a lesson id belongs
     * still compiles.
     */
    @Override
    public final Object getCourseDetail(int id, Continuation<? super BaseModel<KetCourse>> continuation) {
        return doRequest(new GoatRepository$getCourseDetail$2(id, null), continuation);
    }

    @Override
    public final Object createOrder(CreateOrderRequest createOrderRequest, Continuation<? super BaseModel<PayOrder>> continuation) {
        return doRequest(new GoatRepository$createOrder$2(createOrderRequest, null), continuation);
    }

    /**
     * The parameter is typed HashMap to match GoatApi exactly. Changing it to Map here alone would
     * stop this from overriding.
     */
    @Override
    public final Object weixinPay(HashMap<String, String> hashMap, Continuation<? super BaseModel<WXOrder>> continuation) {
        return doRequest(new GoatRepository$weixinPay$2(hashMap, null), continuation);
    }

    @Override
    public final Object getOrderDetails(String orderNo, Continuation<? super BaseModel<OrderDetails>> continuation) {
        return doRequest(new GoatRepository$getOrderDetails$2(orderNo, null), continuation);
    }

    @Override
    public final Object getOrderList(Continuation<? super BaseModel<List<Order>>> continuation) {
        return doRequest(new GoatRepository$getOrderList$2(null), continuation);
    }

    @Override
    public final Object enterCourse(int id, Continuation<? super BaseModel<Classroom>> continuation) {
        return doRequest(new GoatRepository$enterCourse$2(id, null), continuation);
    }

    @Override
    public final Object getLessonQuestion(int id, Continuation<? super BaseModel<List<QuestionBean>>> continuation) {
        return doRequest(new GoatRepository$getLessonQuestion$2(id, null), continuation);
    }

    @Override
    public final Object getLessonReport(int lessonId, Continuation<? super BaseModel<StudyReport>> continuation) {
        return doRequest(new GoatRepository$getLessonReport$2(lessonId, null), continuation);
    }

    /**
     * insertByPartV2 and insertByPart take the same request but return PartResult and Object
     * respectively, so each keeps its own block.
     */
    @Override
    public final Object insertByPartV2(InsertByPartRequest insertByPartRequest, Continuation<? super BaseModel<PartResult>> continuation) {
        return doRequest(new GoatRepository$insertByPartV2$2(insertByPartRequest, null), continuation);
    }

    @Override
    public final Object insertByPart(InsertByPartRequest insertByPartRequest, Continuation<? super BaseModel<Object>> continuation) {
        return doRequest(new GoatRepository$insertByPart$2(insertByPartRequest, null), continuation);
    }

    @Override
    public final Object questionRecord(QuestionRecord questionRecord, Continuation<? super BaseModel<GoatPoint>> continuation) {
        return doRequest(new GoatRepository$questionRecord$2(questionRecord, null), continuation);
    }

    @Override
    public final Object insertByLesson(InsertByLessonRequest insertByLessonRequest, Continuation<? super BaseModel<Object>> continuation) {
        return doRequest(new GoatRepository$insertByLesson$2(insertByLessonRequest, null), continuation);
    }

    @Override
    public final Object dayRank(Continuation<? super BaseModel<List<Rank>>> continuation) {
        return doRequest(new GoatRepository$dayRank$2(null), continuation);
    }

    @Override
    public final Object queryPoints(Continuation<? super BaseModel<GoatPoint>> continuation) {
        return doRequest(new GoatRepository$queryPoints$2(null), continuation);
    }

    /**
     * enterPictureBook and enterCoreWords both return EnterCoreWordsBean with an int id. Only the
     * block class tells them apart.
     */
    @Override
    public final Object enterPictureBook(int id, Continuation<? super BaseModel<EnterCoreWordsBean>> continuation) {
        return doRequest(new GoatRepository$enterPictureBook$2(id, null), continuation);
    }

    @Override
    public final Object enterCoreWords(int id, Continuation<? super BaseModel<EnterCoreWordsBean>> continuation) {
        return doRequest(new GoatRepository$enterCoreWords$2(id, null), continuation);
    }

    @Override
    public final Object logOff(HashMap<String, String> hashMap, Continuation<? super BaseModel<String>> continuation) {
        return doRequest(new GoatRepository$logOff$2(hashMap, null), continuation);
    }

    /**
     * getPartV2 is keyed by lessonId while getPartQuestion is keyed by partId. Swapping the two
     * compiles without complaint.
     */
    @Override
    public final Object getPartV2(int lessonId, Continuation<? super BaseModel<Part>> continuation) {
        return doRequest(new GoatRepository$getPartV2$2(lessonId, null), continuation);
    }

    @Override
    public final Object getPartQuestion(int partId, Continuation<? super BaseModel<List<QuestionBean>>> continuation) {
        return doRequest(new GoatRepository$getPartQuestion$2(partId, null), continuation);
    }
}
