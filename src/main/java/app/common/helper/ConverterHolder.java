/*
 * Holds greenDAO property converters. StringLongConverter stores a time-string entity property as
 * epoch milliseconds in a Long column and formats it back on read.
 */
package app.common.helper;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConverterHolder {

    /**
     * 数据库第三方工具类型转换
     */
    public static class StringLongConverter implements PropertyConverter<String, Long>{

        @Inject
        public Gson serializer;

        @Override
        public Long convertToDatabaseValue(String databaseValue) {
            // Null stays null in both directions, so empty columns round-trip.
            if (databaseValue == null) {
                return null;
            }
            // Parsed with the utility's default time pattern, which convertToEntityProperty also
            // uses to format the value back.
            return TimeUtils.string2Millis(databaseValue);
        }

        @Override
        public String convertToEntityProperty(Long entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return TimeUtils.millis2String(entityProperty);
        }
    }

}
