package app.common.helper;

import f.g.a.c.f1;
import f.m.b.e_2;

import javax.inject.Inject;

import s.a.a.k.a;

public class ConverterHolder {

    /**
     * 数据库第三方工具类型转换
     */
    public static class StringLongConverter implements a<String, Long>{

        @Inject
        public e_2 serializer;

        /**
         * Null passes through in both directions. Other values go through f1.W0 here and f1.P0 in
         * a.
         */
        @Override
        public Long b(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return f1.W0(databaseValue);
        }

        @Override
        public String a(Long entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return f1.P0(entityProperty);
        }
    }

}
