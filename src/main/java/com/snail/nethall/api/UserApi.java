/*
 * Collects the personal-center calls. These read the user's info, resources and balance, page
 * through, add, revise and remove addresses, look up area data, submit an invoice and request its
 * payment. Every public static method asks ApiClient for a proxy of one small Retrofit interface
 * and fires one asynchronous request, returning before any reply. Results reach the caller's
 * callback. The methods share no state, and nearly all arguments are Strings forwarded by
 * position, so a swapped pair still compiles and silently sends the wrong values.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.Address;
import com.snail.nethall.model.Area;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.EditArea;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.model.ResultData;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class UserApi {
    interface UserInfoService {
        @GET("/platform/personal/center/user/info")
        void getUserInfo(Callback<UserBaseInfo> info);
    }

    interface ResourceService {
        @GET("/platform/personal/center/user/resource")
        void getUserResource(Callback<UserResource> info);
    }

    interface BalanceService {
        @GET("/platform/personal/center/user/balance")
        void getUserBalance(Callback<UserBanlance> userBanlance);
    }

    interface AddressListService{
        /**
         * start and limit fill the path as text, so getAddresses("0", "10", cb) requests
         * /platform/addr/info/user/0/10.
         */
        @GET("/platform/addr/info/user/{start}/{limit}")
        void getAddresses(@Path("start") String start, @Path("limit") String limit, Callback<Address> callback);
    }
    interface AddAddressService {
        /**
         * The form keys differ from the public wrapper's parameter names. receiver goes out as
         * consignee, phone as mobile, location as area, address as addr, postcode as zipCode and
         * defaultAddress as sdefault.
         */
        @FormUrlEncoded
        @POST("/platform/addr/info/user/moreAddr")
        void addAddress(@Field("consignee") String consignee, @Field("mobile") String mobile, @Field("area") String area,
                        @Field("addr") String addr, @Field("zipCode") String zipCode, @Field("sdefault") String sdefault,
                        Callback<BaseModel> callback);
    }

    interface ReviseAddressService {
        /**
         * Sends the same address fields as addAddress plus id and type. A null value is dropped
         * from the form rather than sent empty.
         */
        @FormUrlEncoded
        @POST("/platform/addr/info/user/reviseAddr")
        void reviseAddress(@Field("consignee") String consignee, @Field("mobile") String mobile,
                           @Field("area") String area,@Field("addr") String addr, @Field("zipCode") String zipCode,
                           @Field("sdefault") String sdefault,@Field("id") String id, @Field("type") String type,
                           Callback<BaseModel>callback);
    }

    interface ReduceAddressService {
        /**
         * The address id is the only field in the body.
         */
        @FormUrlEncoded
        @POST("/platform/addr/info/user/reduceAddr")
        void reduceAddress(@Field("id") String id,Callback<BaseModel> reduceAddress);
    }

    interface AreaService {
        /**
         * AreaService and EditAreaService call the same path and differ only in the model the
         * reply is converted to, Area or EditArea. Pick the wrapper whose model matches what the
         * caller reads.
         */
        @GET("/platform/addr/info/user/pczsinfo/{id}/{type}")
        void getArea(@Path("id") String id,@Path("type") String type, Callback<Area> callback);
    }

    interface EditAreaService {
        @GET("/platform/addr/info/user/pczsinfo/{id}/{type}")
        void getEditArea(@Path("id") String id,@Path("type") String type, Callback<EditArea> callback);
    }

    interface InvoiceService {
        /**
         * Fourteen String fields are declared here, and submitInvoice forwards its parameters to
         * them positionally. Reordering either list without the other sends each value under the
         * wrong key.
         */
        @FormUrlEncoded
        @POST("/platform/invoice/user/order")
        void submitInvoice(@Field("items") String items, @Field("name") String name, @Field("amt") String amt,
                        @Field("titleType") String titleType, @Field("tIdentifiedId") String tIdentifiedId, @Field("tCompName") String tCompName,
                        @Field("tCompAddr") String tCompAddr, @Field("tBankNo") String tBankNo, @Field("tBankName") String tBankName,
                        @Field("tTel") String tTel, @Field("tIdentifiedName") String tIdentifiedName, @Field("receiver") String receiver,
                        @Field("receiverAdd") String receiverAdd, @Field("receiverTel") String receiverTel,
                        Callback<ResultData> callback);
    }

    interface InvoicePaymentService{
        /**
         * The bankcd field exists only at this interface level, because the public wrapper does
         * not expose it.
         */
        @FormUrlEncoded
        @POST("/platform/invoice/user/app/payment")
        void invoicePayment(@Field("id")String id,@Field("type") String type,@Field("platformid")String platformid,@Field("bankcd")String bankcd,Callback<PaymentInfo> callback);
    }


    public static void getUserInfo(Callback<UserBaseInfo> info) {
        ApiClient.createService(UserInfoService.class).getUserInfo(info);
    }

    public static void getUserResource(Callback<UserResource> info) {
        ApiClient.createService(ResourceService.class).getUserResource(info);
    }

    public static void getUserBalance(Callback<UserBanlance> banlance) {
        ApiClient.createService(BalanceService.class).getUserBalance(banlance);
    }

    /**
     * Forwards start and limit unchanged, and neither is checked or converted here.
     */
    public static void getAddresses(String start, String limit, Callback<Address> callback) {
        ApiClient.createService(AddressListService.class).getAddresses(start, limit ,callback);
    }
    public static void addAddress(String receiver, String phone, String location, String address, String postcode,
                                  String defaultAddress, Callback<BaseModel> callback) {
        ApiClient.createService(AddAddressService.class).addAddress(receiver, phone, location, address, postcode,
                defaultAddress, callback);
    }

    public static void reviseAddress(String consignee, String mobile, String area,String addr, String zipCode,
                                     String sdefault,  String id, String type, Callback<BaseModel> callback) {
        ApiClient.createService(ReviseAddressService.class).reviseAddress(consignee, mobile, area, addr, zipCode, sdefault, id, type, callback);
    }

    public static void reduceAddress(String id,Callback<BaseModel> reduceAddress) {
        ApiClient.createService(ReduceAddressService.class).reduceAddress(id, reduceAddress);
    }

    public static void getArea(String id,String type,Callback<Area> areaCallback){
        ApiClient.createService(AreaService.class).getArea(id,type,areaCallback);
    }

    public static void getEditArea(String id,String type,Callback<EditArea> areaCallback){
        ApiClient.createService(EditAreaService.class).getEditArea(id,type,areaCallback);
    }

    public static void submitInvoice(String items, String name, String amt, String titleType, String tIdentifiedId,
                                    String tCompName, String tCompAddr, String tBankNo, String tBankName, String tTel,
                                    String tIdentifiedName, String receiver,
                                    String receiverAdd, String receiverTel, Callback<ResultData> callback) {
        // Arguments are passed in exactly the interface's field order, from items through
        // receiverTel.
        ApiClient.createService(InvoiceService.class).submitInvoice(items, name, amt, titleType, tIdentifiedId, tCompName, tCompAddr,
                tBankNo, tBankName, tTel, tIdentifiedName, receiver, receiverAdd, receiverTel, callback);
    }

    public static void invoicePayment(String id,String type,String platformid,Callback<PaymentInfo> paymentInfoCallback){
        // bankcd is always sent as an empty string, so the form includes the key with no value.
        // Unlike a null, an empty string is not dropped.
        ApiClient.createService(InvoicePaymentService.class).invoicePayment(id,type,platformid,"",paymentInfoCallback);
    }
}
