/*
 * A greenDAO property converter that maps a value to and from a JSON text column with Gson. It is
 * guided by a reflected Type, so subclasses can pass generic list types.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores a column value of the given type as its JSON text.
 */
public class BaseJsonConvert<T> implements PropertyConverter<T, String> {
    private final Type type;

    public BaseJsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        // A null column yields null without any parsing; a new Gson is made on each call.
        return databaseValue == null ? null : new Gson().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        return entityProperty == null ? null : new Gson().toJson(entityProperty, type);
    }
}
