/*
 * Retrofit service for mall and level endpoints: pretty-number list, buy, use, backpack and stop,
 * noble purchase, and user, live and noble-grade levels. Every method POSTs the given RequestBody
 * as the body to a path relative to the Retrofit base URL. Through its Continuation parameter,
 * each is called from Kotlin as a suspend function whose result is a BaseResponse wrapping the
 * typed data, or Empty where only success matters.
 */
package net.miritro;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import okhttp3.RequestBody;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Return types are Object because a suspend call returns either the BaseResponse directly or the
 * coroutine suspension marker.
 */
public interface MallApi {

    /**
     * 靓号列表
     */
    @POST("v1/mall/prettyNumber/index")
    Object getPrettyNumbers(
            @Body RequestBody params,
            Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);


    /**
     * 购买-靓号
     */
    @POST("v1/mall/prettyNumber/buy")
    Object buyPrettyNumber(
            @Body RequestBody params,
            Continuation<? super BaseResponse< Empty >> continuation);

    /**
     * 使用-靓号
     */
    @POST("v1/mall/prettyNumber/use")
    Object usePrettyNumber(
            @Body RequestBody params,
            Continuation<? super BaseResponse< Empty >> continuation);

    /**
     * 背包-靓号
     */
    @POST("v1/mall/prettyNumber/backpack")
    Object getPrettyNumberBackpack(
            @Body RequestBody params,
            Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    /**
     * 停止使用-靓号
     */
    @POST("v1/mall/prettyNumber/stop")
    Object stopPrettyNumber(
            @Body RequestBody params,
            Continuation<? super BaseResponse< Empty >> continuation);

    /**
     *  购买贵族
     */
    @POST("v1/mall/nobelUser/buy")
    Object buyNobleUser(
            @Body RequestBody params,
            Continuation<? super BaseResponse< Empty >> continuation);



    /**
     * Takes a request body like the mall calls, though its path is under v1/user, and yields a
     * UserLevel.
     */
    @POST("v1/user/userLevel")
    Object getUserLevel(
            @Body RequestBody params,
            Continuation<? super BaseResponse<UserLevel>> continuation);

    /**
     * Same request shape as getUserLevel, yielding a LiveLevel.
     */
    @POST("v1/user/liveLevel")
    Object getLiveLevel(
            @Body RequestBody params,
            Continuation<? super BaseResponse<LiveLevel>> continuation);


    /**
     * 获取当前贵族等级信息
     */
    @POST("v1/user/nobleGrade")
    Object getNobleGrade(
            @Body RequestBody params,
            Continuation<? super BaseResponse<NobleGrade>> continuation);

}
