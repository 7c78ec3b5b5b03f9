package com.gartetec.goat.features.repository;

import com.gartetec.goat.basic.model.BaseModel;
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

import z2.a_2;
import z2.f_2;
import z2.o_2;
import z2.s_2;
import z2.t_2;

/**
 * Every method takes a Continuation and returns Object, the shape of a Kotlin suspend function.
 * GoatRepository gets its implementation from Retrofit.create.
 */
public interface GoatApi {
    /**
     * @return 获取验证码
     */
    @o_2("sms/login-code")
    Object smsCode(@a_2 SMSCode smsCode, Continuation<? super BaseModel<String>> continuation);

    /**
     * Login and logOff sit at the top level, with no course or order prefix, unlike most other
     * paths here.
     */
    @o_2("login")
    Object login(@a_2 LoginRequest loginRequest, Continuation<? super BaseModel<LoginResponse>> continuation);

    /**
     * @return 首页信息
     */
    @f_2("index/info")
    Object getIndexInfo(Continuation<? super BaseModel<IndexInfo>> continuation);

    /**
     * @return 获取课程列表
     */
    @f_2("course/course/appList")
    Object getCourseList(Continuation<? super BaseModel<CourseEnter>> continuation);

    /**
     * @return 获取课程实体
     */
    @f_2("course/course/detail")
    Object getCourseDetail(@t_2("id") int id, Continuation<? super BaseModel<KetCourse>> continuation);

    /**
     * @return 创建订单
     */
    @o_2("order/createOrder")
    Object createOrder(@a_2 CreateOrderRequest courseRequest, Continuation<? super BaseModel<PayOrder>> continuation);

    /**
     * @return 微信支付下单接口
     */
    @o_2("order-pay/weixinpay-prepay-order")
    Object weixinPay(@a_2 HashMap<String, String> params, Continuation<? super BaseModel<WXOrder>> continuation);

    /**
     * @return 订单详情记录
     */
    @f_2("/ket-api/order/detail/{orderNo}")
    Object getOrderDetails(@s_2("orderNo") String orderNo, Continuation<? super BaseModel<OrderDetails>> continuation);

    /**
     * @return 获取订单列表
     */
    @f_2("order/list")
    Object getOrderList(Continuation<? super BaseModel<List<Order>>> continuation);

    /**
     * 进入课程
     */
    @f_2("course/course/enterCourse")
    Object enterCourse(@t_2("id") int id, Continuation<? super BaseModel<Classroom>> continuation);

    /**
     * 获取单课测试题
     */
    @f_2("course/lesson/getQuestion")
    Object getLessonQuestion(@t_2("id") int id, Continuation<? super BaseModel<List<QuestionBean>>> continuation);

    /**
     * 单课提交结果
     */
    @o_2("course/record/insertByLesson")
    Object insertByLesson(@a_2 InsertByLessonRequest insertByLessonRequest, Continuation<? super BaseModel<Object>> continuation);

    /**
     * 学习报告
     */
    @f_2("course/report/getLessonReport")
    Object getLessonReport(@t_2("lessonId") int lessonId, Continuation<? super BaseModel<StudyReport>> continuation);

    /**
     * 获取 Part，V2 接口
     */
    @f_2("course/lesson/getPartV2")
    Object getPartV2(@t_2("lessonId") int lessonId, Continuation<? super BaseModel<Part>> continuation);

    /**
     * 完成Part 后提交
     */
    @o_2("course/record/insertByPartV2")
    Object insertByPartV2(@a_2 InsertByPartRequest insertByPartRequest, Continuation<? super BaseModel<PartResult>> continuation);

    /**
     * Part 提交
     */
    @o_2("course/record/insertByPart")
    Object insertByPart(@a_2 InsertByPartRequest insertByPartRequest, Continuation<? super BaseModel<Object>> continuation);

    /**
     * 提交答题结果
     */
    @o_2("course/questionRecord/insert")
    Object questionRecord(@a_2 QuestionRecord questionRecord, Continuation<? super BaseModel<GoatPoint>> continuation);

    /**
     * 每日排名
     */
    @f_2("rank/dayRank")
    Object dayRank(Continuation<? super BaseModel<List<Rank>>> continuation);

    /**
     * 查询用户积分
     */
    @f_2("/ket-api/customer/points")
    Object queryPoints(Continuation<? super BaseModel<GoatPoint>> continuation);

    /**
     * 进入绘本
     */
    @f_2("course/course/enterPictureBook")
    Object enterPictureBook(@t_2("id") int id, Continuation<? super BaseModel<EnterCoreWordsBean>> continuation);

    /**
     * 进入ket词汇
     */
    @f_2("course/course/enterCoreWords")
    Object enterCoreWords(@t_2("id") int id, Continuation<? super BaseModel<EnterCoreWordsBean>> continuation);

    /**
     * 注销接口
     */
    @o_2("logOff")
    Object logOff(@a_2 HashMap<String, String> map, Continuation<? super BaseModel<String>> continuation);

    /**
     * 获取测试题
     */
    @f_2("course/part/getQuestion")
    Object getPartQuestion(@t_2("partId") int partId, Continuation<? super BaseModel<List<QuestionBean>>> continuation);
}
