/*
 * Carries one order between Android components as a Parcelable: a quantity, an order id, a price,
 * a name, a picture and two further strings. writeToParcel writes an int and then six strings, and
 * the Parcel constructor reads them back in the same order. Both sides must change together, or
 * every later value lands in the wrong field.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrder implements Parcelable {

    private int quantity;
    private String orderId;
    private String price;
    private String name;
    private String pic;
    private String totalHydrangea;
    private String hydrangea;

    /**
     * Must read in exactly the order writeToParcel wrote; a null string written there reads back
     * as null.
     */
    public PayOrder(Parcel in) {
        quantity = in.readInt();
        orderId = in.readString();
        price = in.readString();
        name = in.readString();
        pic = in.readString();
        totalHydrangea = in.readString();
        hydrangea = in.readString();
    }

    /**
     * Android rebuilds the object from a Parcel through CREATOR; newArray returns a typed array of
     * the given size with null slots.
     */
    public static final Creator<PayOrder> CREATOR = new Creator<PayOrder>() {
        @Override
        public PayOrder createFromParcel(Parcel in) {
            return new PayOrder(in);
        }

        @Override
        public PayOrder[] newArray(int size) {
            return new PayOrder[size];
        }
    };

    public String getHydrangea() {
        return hydrangea;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTotalHydrangea() {
        return totalHydrangea;
    }

    public void setHydrangea(String hydrangea) {
        this.hydrangea = hydrangea;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalHydrangea(String totalHydrangea) {
        this.totalHydrangea = totalHydrangea;
    }

    /**
     * Builds an empty order for filling through setters; strings start null and quantity 0.
     */
    public PayOrder() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quantity);
        dest.writeString(orderId);
        dest.writeString(price);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(totalHydrangea);
        dest.writeString(hydrangea);
    }
}
