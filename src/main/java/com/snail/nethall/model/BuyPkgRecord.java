/*
 * Response model for purchase records. value holds a list of orders and a totalNum count. Each
 * order carries its totals, status and customer fields plus a list of goods lines.
 */
package com.snail.nethall.model;

import java.util.List;

public class BuyPkgRecord extends BaseModel{

    public Order value;

    public static class Order{
        public List<Info> orders;
        public int totalNum;
    }

    public static class Info{
        public String goodIds;
        public String totalAmt;
        public String totalName;
        public String status;
        public String id;
        /**
         * orderDate is a long, while the other order fields, amounts included, are strings.
         */
        public long orderDate;
        public String orderId;
        public String phone;
        public String custName;
        public String invoiceStatus;
        /**
         * goods has package access rather than public like its siblings, so code outside this
         * package cannot read it directly.
         */
        List<Goods> goods;
    }

    public static class Goods{
        public String goodsCount;
        public String goodsAmount;
        public String goodsId;
        public String goodsName;
        public String price;
    }
}
