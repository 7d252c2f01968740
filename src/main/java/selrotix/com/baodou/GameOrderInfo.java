/*
 * Holds the six order fields of a payment request as strings. createOrderInfo reads them from JSON
 * text and fills a new instance through its setters, and the getters pass them on, for example to
 * the payment parameters built in MainActivity. Nothing is converted or range-checked here, so a
 * price such as "600" stays text until a caller parses it.
 */
package selrotix.com.baodou;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order fields parsed from the payment JSON. Fields start as empty strings, so a getter returns ""
 * for anything never set.
 */
public class GameOrderInfo {

    String price = "";
    String orderId = "";
    String count = "";
    String goodId = "";
    String goodsName = "";
    String extend = "";

    /**
     * All six keys must be present, or getString throws JSONException and no object is returned.
     * The JSON key "goodsId" fills the goodId field.
     */
    public static GameOrderInfo createOrderInfo(String jsonData) throws JSONException {
        GameOrderInfo orderInfo = new GameOrderInfo();
        JSONObject json = new JSONObject(jsonData);
        String price = json.getString("price");
        String orderId = json.getString("orderId");
        String count = json.getString("count");
        String goodId = json.getString("goodsId");
        String goodsName = json.getString("goodsName");
        String extend =json.getString("extend");

        orderInfo.setPrice(price);
        orderInfo.setExtend(extend);
        orderInfo.setGoodId(goodId);
        orderInfo.setGoodsName(goodsName);
        orderInfo.setOrderId(orderId);
        orderInfo.setCount(count);

        return orderInfo;
    }

    public String getCount() {
        return count;
    }

    public String getExtend() {
        return extend;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
