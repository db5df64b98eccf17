/*
 * Builds a fixed, two-level list of Chinese regions and their cities or districts from an embedded
 * JSON string, reusing the bank-list response types as containers. A static initializer parses the
 * JSON once, when the class is first initialized. For each region it creates a BankListResponse
 * whose message holds the region name and whose bank list holds one BankItem per city. The result
 * sits in one shared static list that getCities returns directly. Callers therefore read, and can
 * change, the same list no matter which instance they use.
 */
package com.snail.pay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.snail.pay.data.BankItem;
import com.snail.pay.data.BankListResponse;

/**
 * Holds the region and city catalog as static state, so every instance sees the same data. An
 * instance exists only to reach getCities; the list is already built by the time any instance can
 * be created.
 */
public class CityCatalog {

    /**
     * A compile-time constant JSON text: an array of objects, each with a string "name" and a
     * string array "cities". The parser ignores the padding spaces, which only keep the
     * concatenated pieces readable. It has 33 region objects, parsed in the order written. The
     * first, 北京, has 18 entries and the smallest, such as 海南 and 宁夏, have 2. A new region must
     * keep the same two keys, and every element except the last needs a trailing comma, or parsing
     * fails in the static block below. Names repeat across the data: 朝阳 is listed under both 北京
     * and 辽宁, 吉林 is both a region name and one of its own entries, and 海南 is a region name and
     * also an entry under 青海.
     */
    public static final String cityJson = "[" +
            "    {" +
            "        \"name\": \"北京\"," +
            "        \"cities\": [" +
            "            \"西城\"," +
            "            \"东城\"," +
            "            \"崇文\"," +
            "            \"宣武\"," +
            "            \"朝阳\"," +
            "            \"海淀\"," +
            "            \"丰台\"," +
            "            \"石景山\"," +
            "            \"门头沟\"," +
            "            \"房山\"," +
            "            \"通州\"," +
            "            \"顺义\"," +
            "            \"大兴\"," +
            "            \"昌平\"," +
            "            \"平谷\"," +
            "            \"怀柔\"," +
            "            \"密云\"," +
            "            \"延庆\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"天津\"," +
            "        \"cities\": [" +
            "            \"和平\"," +
            "            \"河东\"," +
            "            \"河西\"," +
            "            \"南开\"," +
            "            \"河北\"," +
            "            \"红桥\"," +
            "            \"塘沽\"," +
            "            \"汉沽\"," +
            "            \"大港\"," +
            "            \"东丽\"," +
            "            \"西青\"," +
            "            \"北辰\"," +
            "            \"津南\"," +
            "            \"武清\"," +
            "            \"宝坻\"," +
            "            \"静海\"," +
            "            \"宁河\"," +
            "            \"蓟县\"," +
            "            \"开发区\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"河北\"," +
            "        \"cities\": [" +
            "            \"石家庄\"," +
            "            \"秦皇岛\"," +
            "            \"廊坊\"," +
            "            \"保定\"," +
            "            \"邯郸\"," +
            "            \"唐山\"," +
            "            \"邢台\"," +
            "            \"衡水\"," +
            "            \"张家口\"," +
            "            \"承德\"," +
            "            \"沧州\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"山西\"," +
            "        \"cities\": [" +
            "            \"太原\"," +
            "            \"大同\"," +
            "            \"长治\"," +
            "            \"晋中\"," +
            "            \"阳泉\"," +
            "            \"朔州\"," +
            "            \"运城\"," +
            "            \"临汾\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"内蒙古\"," +
            "        \"cities\": [" +
            "            \"呼和浩特\"," +
            "            \"赤峰\"," +
            "            \"通辽\"," +
            "            \"锡林郭勒\"," +
            "            \"兴安\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"辽宁\"," +
            "        \"cities\": [" +
            "            \"大连\"," +
            "            \"沈阳\"," +
            "            \"鞍山\"," +
            "            \"抚顺\"," +
            "            \"营口\"," +
            "            \"锦州\"," +
            "            \"丹东\"," +
            "            \"朝阳\"," +
            "            \"辽阳\"," +
            "            \"阜新\"," +
            "            \"铁岭\"," +
            "            \"盘锦\"," +
            "            \"本溪\"," +
            "            \"葫芦岛\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"吉林\"," +
            "        \"cities\": [" +
            "            \"长春\"," +
            "            \"吉林\"," +
            "            \"四平\"," +
            "            \"辽源\"," +
            "            \"通化\"," +
            "            \"延吉\"," +
            "            \"白城\"," +
            "            \"白山\"," +
            "            \"松原\"," +
            "            \"临江\"," +
            "            \"珲春\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"黑龙江\"," +
            "        \"cities\": [" +
            "            \"哈尔滨\"," +
            "            \"齐齐哈尔\"," +
            "            \"大庆\"," +
            "            \"牡丹江\"," +
            "            \"鹤岗\"," +
            "            \"佳木斯\"," +
            "            \"绥化\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"上海\"," +
            "        \"cities\": [" +
            "            \"浦东\"," +
            "            \"杨浦\"," +
            "            \"徐汇\"," +
            "            \"静安\"," +
            "            \"卢湾\"," +
            "            \"黄浦\"," +
            "            \"普陀\"," +
            "            \"闸北\"," +
            "            \"虹口\"," +
            "            \"长宁\"," +
            "            \"宝山\"," +
            "            \"闵行\"," +
            "            \"嘉定\"," +
            "            \"金山\"," +
            "            \"松江\"," +
            "            \"青浦\"," +
            "            \"崇明\"," +
            "            \"奉贤\"," +
            "            \"南汇\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"江苏\"," +
            "        \"cities\": [" +
            "            \"南京\"," +
            "            \"苏州\"," +
            "            \"无锡\"," +
            "            \"常州\"," +
            "            \"扬州\"," +
            "            \"徐州\"," +
            "            \"南通\"," +
            "            \"镇江\"," +
            "            \"泰州\"," +
            "            \"淮安\"," +
            "            \"连云港\"," +
            "            \"宿迁\"," +
            "            \"盐城\"," +
            "            \"淮阴\"," +
            "            \"沐阳\"," +
            "            \"张家港\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"浙江\"," +
            "        \"cities\": [" +
            "            \"杭州\"," +
            "            \"金华\"," +
            "            \"宁波\"," +
            "            \"温州\"," +
            "            \"嘉兴\"," +
            "            \"绍兴\"," +
            "            \"丽水\"," +
            "            \"湖州\"," +
            "            \"台州\"," +
            "            \"舟山\"," +
            "            \"衢州\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"安徽\"," +
            "        \"cities\": [" +
            "            \"合肥\"," +
            "            \"马鞍山\"," +
            "            \"蚌埠\"," +
            "            \"黄山\"," +
            "            \"芜湖\"," +
            "            \"淮南\"," +
            "            \"铜陵\"," +
            "            \"阜阳\"," +
            "            \"宣城\"," +
            "            \"安庆\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"福建\"," +
            "        \"cities\": [" +
            "            \"福州\"," +
            "            \"厦门\"," +
            "            \"泉州\"," +
            "            \"漳州\"," +
            "            \"南平\"," +
            "            \"龙岩\"," +
            "            \"莆田\"," +
            "            \"三明\"," +
            "            \"宁德\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"江西\"," +
            "        \"cities\": [" +
            "            \"南昌\"," +
            "            \"景德镇\"," +
            "            \"上饶\"," +
            "            \"萍乡\"," +
            "            \"九江\"," +
            "            \"吉安\"," +
            "            \"宜春\"," +
            "            \"鹰潭\"," +
            "            \"新余\"," +
            "            \"赣州\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"山东\"," +
            "        \"cities\": [" +
            "            \"青岛\"," +
            "            \"济南\"," +
            "            \"淄博\"," +
            "            \"烟台\"," +
            "            \"泰安\"," +
            "            \"临沂\"," +
            "            \"日照\"," +
            "            \"德州\"," +
            "            \"威海\"," +
            "            \"东营\"," +
            "            \"荷泽\"," +
            "            \"济宁\"," +
            "            \"潍坊\"," +
            "            \"枣庄\"," +
            "            \"聊城\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"河南\"," +
            "        \"cities\": [" +
            "            \"郑州\"," +
            "            \"洛阳\"," +
            "            \"开封\"," +
            "            \"平顶山\"," +
            "            \"濮阳\"," +
            "            \"安阳\"," +
            "            \"许昌\"," +
            "            \"南阳\"," +
            "            \"信阳\"," +
            "            \"周口\"," +
            "            \"新乡\"," +
            "            \"焦作\"," +
            "            \"三门峡\"," +
            "            \"商丘\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"湖北\"," +
            "        \"cities\": [" +
            "            \"武汉\"," +
            "            \"襄樊\"," +
            "            \"孝感\"," +
            "            \"十堰\"," +
            "            \"荆州\"," +
            "            \"黄石\"," +
            "            \"宜昌\"," +
            "            \"黄冈\"," +
            "            \"恩施\"," +
            "            \"鄂州\"," +
            "            \"江汉\"," +
            "            \"随枣\"," +
            "            \"荆沙\"," +
            "            \"咸宁\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"湖南\"," +
            "        \"cities\": [" +
            "            \"长沙\"," +
            "            \"湘潭\"," +
            "            \"岳阳\"," +
            "            \"株洲\"," +
            "            \"怀化\"," +
            "            \"永州\"," +
            "            \"益阳\"," +
            "            \"张家界\"," +
            "            \"常德\"," +
            "            \"衡阳\"," +
            "            \"湘西\"," +
            "            \"邵阳\"," +
            "            \"娄底\"," +
            "            \"郴州\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"广东\"," +
            "        \"cities\": [" +
            "            \"广州\"," +
            "            \"深圳\"," +
            "            \"东莞\"," +
            "            \"佛山\"," +
            "            \"珠海\"," +
            "            \"汕头\"," +
            "            \"韶关\"," +
            "            \"江门\"," +
            "            \"梅州\"," +
            "            \"揭阳\"," +
            "            \"中山\"," +
            "            \"河源\"," +
            "            \"惠州\"," +
            "            \"茂名\"," +
            "            \"湛江\"," +
            "            \"阳江\"," +
            "            \"潮州\"," +
            "            \"云浮\"," +
            "            \"汕尾\"," +
            "            \"潮阳\"," +
            "            \"肇庆\"," +
            "            \"顺德\"," +
            "            \"清远\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"广西\"," +
            "        \"cities\": [" +
            "            \"南宁\"," +
            "            \"桂林\"," +
            "            \"柳州\"," +
            "            \"梧州\"," +
            "            \"来宾\"," +
            "            \"贵港\"," +
            "            \"玉林\"," +
            "            \"贺州\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"海南\"," +
            "        \"cities\": [" +
            "            \"海口\"," +
            "            \"三亚\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"重庆\"," +
            "        \"cities\": [" +
            "            \"渝中\"," +
            "            \"大渡口\"," +
            "            \"江北\"," +
            "            \"沙坪坝\"," +
            "            \"九龙坡\"," +
            "            \"南岸\"," +
            "            \"北碚\"," +
            "            \"万盛\"," +
            "            \"双桥\"," +
            "            \"渝北\"," +
            "            \"巴南\"," +
            "            \"万州\"," +
            "            \"涪陵\"," +
            "            \"黔江\"," +
            "            \"长寿\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"四川\"," +
            "        \"cities\": [" +
            "            \"成都\"," +
            "            \"达州\"," +
            "            \"南充\"," +
            "            \"乐山\"," +
            "            \"绵阳\"," +
            "            \"德阳\"," +
            "            \"内江\"," +
            "            \"遂宁\"," +
            "            \"宜宾\"," +
            "            \"巴中\"," +
            "            \"自贡\"," +
            "            \"康定\"," +
            "            \"攀枝花\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"贵州\"," +
            "        \"cities\": [" +
            "            \"贵阳\"," +
            "            \"遵义\"," +
            "            \"安顺\"," +
            "            \"黔西南\"," +
            "            \"都匀\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"云南\"," +
            "        \"cities\": [" +
            "            \"昆明\"," +
            "            \"丽江\"," +
            "            \"昭通\"," +
            "            \"玉溪\"," +
            "            \"临沧\"," +
            "            \"文山\"," +
            "            \"红河\"," +
            "            \"楚雄\"," +
            "            \"大理\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"西藏\"," +
            "        \"cities\": [" +
            "            \"拉萨\"," +
            "            \"林芝\"," +
            "            \"日喀则\"," +
            "            \"昌都\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"陕西\"," +
            "        \"cities\": [" +
            "            \"西安\"," +
            "            \"咸阳\"," +
            "            \"延安\"," +
            "            \"汉中\"," +
            "            \"榆林\"," +
            "            \"商南\"," +
            "            \"略阳\"," +
            "            \"宜君\"," +
            "            \"麟游\"," +
            "            \"白河\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"甘肃\"," +
            "        \"cities\": [" +
            "            \"兰州\"," +
            "            \"金昌\"," +
            "            \"天水\"," +
            "            \"武威\"," +
            "            \"张掖\"," +
            "            \"平凉\"," +
            "            \"酒泉\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"青海\"," +
            "        \"cities\": [" +
            "            \"黄南\"," +
            "            \"海南\"," +
            "            \"西宁\"," +
            "            \"海东\"," +
            "            \"海西\"," +
            "            \"海北\"," +
            "            \"果洛\"," +
            "            \"玉树\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"宁夏\"," +
            "        \"cities\": [" +
            "            \"银川\"," +
            "            \"吴忠\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"新疆\"," +
            "        \"cities\": [" +
            "            \"乌鲁木齐\"," +
            "            \"哈密\"," +
            "            \"喀什\"," +
            "            \"巴音郭楞\"," +
            "            \"昌吉\"," +
            "            \"伊犁\"," +
            "            \"阿勒泰\"," +
            "            \"克拉玛依\"," +
            "            \"博尔塔拉\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"香港\"," +
            "        \"cities\": [" +
            "            \"中西区\"," +
            "            \"湾仔区\"," +
            "            \"东区\"," +
            "            \"南区\"," +
            "            \"九龙-油尖旺区\"," +
            "            \"九龙-深水埗区\"," +
            "            \"九龙-九龙城区\"," +
            "            \"九龙-黄大仙区\"," +
            "            \"九龙-观塘区\"," +
            "            \"新界-北区\"," +
            "            \"新界-大埔区\"," +
            "            \"新界-沙田区\"," +
            "            \"新界-西贡区\"," +
            "            \"新界-荃湾区\"," +
            "            \"新界-屯门区\"," +
            "            \"新界-元朗区\"," +
            "            \"新界-葵青区\"," +
            "            \"新界-离岛区\"" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"name\": \"澳门\"," +
            "        \"cities\": [" +
            "            \"花地玛堂区\"," +
            "            \"圣安多尼堂区\"," +
            "            \"大堂区\"," +
            "            \"望德堂区\"," +
            "            \"风顺堂区\"," +
            "            \"嘉模堂区\"," +
            "            \"圣方济各堂区\"," +
            "            \"路氹城\"" +
            "        ]" +
            "    }" +
            "]";

    /**
     * Returns the shared static list itself, not a copy, so any instance returns the same object.
     * An add, remove or clear by one caller is seen by every later caller and by direct readers of
     * the public field. After a clean parse the list holds 33 groups in JSON order. After a parse
     * failure it holds only the groups finished before the error, and it can be empty.
     */
    public List<BankListResponse> getCities() {
        return cities;
    }

    /**
     * Java runs static field initializers and static blocks in the order they appear in the
     * source. This declaration comes before the static block, so the list exists when the block
     * adds to it. If the block were moved above this line, its groups would be added first and
     * then lost when this initializer replaced the list with a new empty one. cityJson is not
     * affected by that order, because as a constant it is available before any of this code runs.
     */
    public static List<BankListResponse> cities = new ArrayList<>();

    static {
        // Declared outside the try only to hold the parsed array. It is not used after the try
        // block.
        JSONArray array;

        // One try covers both the parse and every per-group read. A single bad value stops the
        // whole build at that point, instead of skipping just the bad group.
        try {
            // The org.json constructor parses the whole text up front and throws JSONException on
            // malformed input. Any syntax error in cityJson therefore leaves cities empty.
            array = new JSONArray(cityJson);

            // Walks the regions in array order, so the list order matches the JSON. In the
            // example, index 0 becomes the 北京 group and index 32, the last, becomes 澳门.
            for (int i = 0; i < array.length(); i++) {

                // Throws JSONException if an element is not a JSON object, which ends the loop.
                // The groups already added stay in the list.
                JSONObject jsonObject = array.getJSONObject(i);

                // A region object without a "cities" key, or whose value is not an array, throws
                // here. Its group is then never added, and no later region is processed either.
                JSONArray jsonArray = jsonObject.getJSONArray("cities");
                // The region name, for example "北京" at index 0. It later becomes the group's
                // message.
                String cityName = jsonObject.getString("name");
                // BankListResponse is reused as a generic named group, not as a server reply. The
                // message field carries the region label and the banks field carries the entries,
                // so code that displays this catalog must read those two fields.
                BankListResponse group = new BankListResponse();
                group.setMessage(cityName);
                // A new list for each region, so groups never share or append to each other's
                // entries.
                List<BankItem> items = new ArrayList<>();
                // Keeps the JSON order of entries within a region. For 北京 the loop runs 18 times,
                // from 西城 at j = 0 to 延庆 at j = 17. No deduplication is done, so a name listed
                // twice becomes two separate items.
                for (int j = 0; j < jsonArray.length(); j++) {
                    // Only the name is set on each item, and any other BankItem fields keep their
                    // default values. Entries in different regions can carry the same name, so a
                    // lookup needs the group as well as the item name to tell them apart.
                    BankItem item = new BankItem();
                    // getString throws JSONException if an entry is not a string. The partly
                    // filled items list is then dropped along with its group.
                    item.setName(jsonArray.getString(j));
                    items.add(item);
                }
                // Attaches the entries only after the inner loop has finished, so a group is never
                // stored with a half-built item list.
                group.setBanks(items);
                // The group is added only after all of its entries parsed. A failure in any
                // earlier step leaves this region out, and every region after it as well, while
                // earlier groups remain in the list.
                cities.add(group);

            }

        } catch (JSONException e) {
            // The exception is caught, so class initialization still completes. The failure only
            // appears in the printed stack trace, and getCities then returns whatever was built
            // before the error, which can be an empty list.
            e.printStackTrace();
        }

    }
}
