/*
 * Moves data between plain objects and maps, ContentValues and Cursor rows by reflection over
 * fields. Most conversions gather fields through getAllFieldsByObject or getAllFieldsByClass,
 * which walk from a class up through every superclass, so inherited fields are included and
 * subclass fields come first. Field names act as keys in both directions: map keys, ContentValues
 * keys and cursor column names must match them exactly. The map and ContentValues paths skip the
 * two shadow$_ names that the walk can reach at the top of the hierarchy, while the select-key
 * helpers return every name unfiltered.
 */
package com.renmerio.lib_common.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于实体转为map和String的工具类
 */

public class EntityUtils {

    /**
     * 把对象内部的属性全部提出来变成map，值为null的属性会被抛弃
     * map的key是实体对象里面的属性名
     * map的value是实体对象里面的属性值
     *
     * @param o
     * @return
     */
    public static HashMap<String, Object> entityToMap(Object o) {

        HashMap<String, Object> mParams = new HashMap<String, Object>();


        // Null values are dropped, so a field that is null never appears as a key; e.g. an object
        // with name="a" and age=null yields {name=a}.
        Field[] declaredFields = getAllFieldsByObject(o);
        for (Field field : declaredFields) {
            // A failure on one field is printed and the loop moves on to the next, so the map may
            // be partial rather than the call failing.
            try {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                Object o1 = field.get(o);
                // The two shadow$_ names are skipped so fields reached at the top of the hierarchy
                // do not show up as entries.
                if (o1 != null && !"shadow$_klass_".equals(field.getName()) && !"shadow$_monitor_".equals(field.getName())) {
                    mParams.put(field.getName(), o1);
                    field.setAccessible(accessible);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mParams;
    }

    /**
     * 把对象内部类型为String的属性提出来变成map，其他类型的属性会被抛弃
     */
    public static HashMap<String, String> entityToStringMap(Object o) {

        HashMap<String, String> mParams = new HashMap<>();

        Field[] declaredFields = getAllFieldsByObject(o);
        for (Field field : declaredFields) {
            try {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                Object o1 = field.get(o);
                if (o1 != null && !"shadow$_klass_".equals(field.getName()) && !"shadow$_monitor_".equals(field.getName())) {
                    // Only values whose runtime type is String are kept; an Integer field holding
                    // 5 is dropped rather than converted to "5".
                    if (o1 instanceof String) {
                        mParams.put(field.getName(), String.valueOf(o1));
                        field.setAccessible(accessible);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mParams;
    }


    /**
     * Collects declared fields, private and static ones included, of every class from the runtime
     * class up to the root, in that order; getDeclaredFields returns no inherited members, hence
     * the loop.
     */
    private static Field[] getAllFieldsByObject(Object o) {
        Class aClass = o.getClass();
        Field[] declaredFields;
        List<Field> fieldList = new ArrayList<>();
        while (aClass != null) {//当父类为null的时候说明到达了最上层的父类(Object类).
            fieldList.addAll(new ArrayList<>(Arrays.asList(aClass.getDeclaredFields())));
            aClass = aClass.getSuperclass(); //得到父类
        }
        //把List<Field>转换成Field[]
        declaredFields = new Field[fieldList.size()];
        fieldList.toArray(declaredFields);
        return declaredFields;
    }

    /**
     * 根据属性名获取属性值
     *
     */
    public static Object getFieldByKey(Object o, String FieldName) {
        // Unlike the map conversions this searches only fields declared on the runtime class
        // itself, so an inherited field yields null, as does a missing name or any reflection
        // failure, which is swallowed.
        Object value = null;
        try {
            Class<?> clazz = o.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                if (field.getName().equals(FieldName)) {
                    value = field.get(o);
                }
                field.setAccessible(accessible);
            }
        } catch (Exception e) {
        }
        return value;
    }


    /**
     * Same walk as getAllFieldsByObject, but starting from a class so no instance is needed.
     */
    private static Field[] getAllFieldsByClass(Class clazz) {
        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {//当父类为null的时候说明到达了最上层的父类(Object类).
            fieldList.addAll(new ArrayList<>(Arrays.asList(clazz.getDeclaredFields())));
            clazz = clazz.getSuperclass(); //得到父类
        }
        Field[] fields = new Field[fieldList.size()];
        fieldList.toArray(fields);
        return fields;
    }

    /**
     * 把map数据转为对象实体,map中的key值必须与实体的属性名一致才行
     *
     * @param map
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T mapToEntity(Map<String, Object> map, Class<T> clazz) {
        T obj = null;
        try {
            // Needs an accessible no-argument constructor; if instantiation or access fails the
            // method returns null.
            obj = clazz.newInstance(); // 创建 JavaBean 对象

            // 给 JavaBean 对象的属性赋值

            Field[] declaredFields = getAllFieldsByObject(obj);
            for (Field field : declaredFields) {

                if ("shadow$_klass_".equals(field.getName()) || "shadow$_monitor_".equals(field.getName())) {
                    continue;
                }
                // Fields with no matching key keep whatever the constructor set, and map keys with
                // no matching field are ignored.
                if (map.containsKey(field.getName())) {
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    Object value = map.get(field.getName());
                    // A value is set only when its class fits the field's declared type, so a
                    // String for an int field is skipped. The check uses the value's boxed class,
                    // so an Integer does not match a primitive int field either and such fields
                    // keep their default.
                    if (value != null && field.getType().isAssignableFrom(value.getClass())) {
                        field.set(obj, value);
                    }
                    field.setAccessible(accessible);
                }
            }
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return obj;
    }


    /**
     * 该方便写查询语句的字段 不用打手打了
     *
     * @param clazz
     * @return
     */
    public static List<String> getSelectKeys(Class clazz) {
        // Returns every field name of the class and its superclasses, subclass first, with no
        // filtering of static or internal fields.
        List<String> keys = new ArrayList<>();
        Field[] allFields = getAllFieldsByClass(clazz);
        for (Field allField : allFields) {
            keys.add(allField.getName());
        }
        return keys;
    }

    /**
     * 该方便写查询语句的字段 不用打手打了
     * 不包含哪些key
     *
     * @param clazz
     * @return
     */
    public static List<String> getSelectKeys(Class clazz, List<String> notContains) {
        List<String> keys = getSelectKeys(clazz);
        // List.remove drops only the first occurrence, so a name declared in both a class and its
        // superclass still appears once afterwards.
        for (String s : notContains) {
            keys.remove(s);
        }
        return keys;
    }

    /**
     * 该方便写查询语句的字段 不用打手打了
     * 不包含哪些key
     *
     * @param clazz
     * @return
     */
    public static String getSelectKeysString(Class clazz, List<String> notContains) {
        List<String> keys = getSelectKeys(clazz, notContains);
        // Gson renders the list as a JSON array of quoted strings and the brackets are stripped,
        // e.g. [id, name] becomes "id","name", ready for a column list.
        return new Gson().toJson(keys).replace("[", "").replace("]", "");
    }

    /**
     * Builds ContentValues from every non-null field, keyed by field name, using the put overload
     * that matches the value's boxed type.
     */
    public static ContentValues entityToContentValues(Object o) {
        ContentValues mParams = new ContentValues();

        Field[] declaredFields = getAllFieldsByObject(o);
        for (Field field : declaredFields) {
            try {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                Object o1 = field.get(o);


                if ("shadow$_klass_".equals(field.getName()) || "shadow$_monitor_".equals(field.getName())) {
                    continue;
                }
                // Null fields are left out rather than written as NULL, and values of any type not
                // listed below, such as a List or Character, are skipped without notice.
                if (o1 != null) {
                    if (o1 instanceof Integer) {
                        mParams.put(field.getName(), (int) o1);
                    }
                    if (o1 instanceof String) {
                        mParams.put(field.getName(), (String) o1);
                    }
                    if (o1 instanceof Double) {
                        mParams.put(field.getName(), (double) o1);
                    }
                    if (o1 instanceof Float) {
                        mParams.put(field.getName(), (float) o1);
                    }
                    if (o1 instanceof Byte) {
                        mParams.put(field.getName(), (byte) o1);
                    }
                    if (o1 instanceof Short) {
                        mParams.put(field.getName(), (short) o1);
                    }
                    if (o1 instanceof Long) {
                        mParams.put(field.getName(), (long) o1);
                    }
                    if (o1 instanceof Boolean) {
                        mParams.put(field.getName(), (boolean) o1);
                    }
                    if (o1 instanceof byte[]) {
                        mParams.put(field.getName(), (byte[]) o1);
                    }
                    field.setAccessible(accessible);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mParams;
    }


    /**
     * Reads from the cursor's current position onward via moveToNext, so a fresh cursor yields
     * every row, one new object per row. The cursor is closed here, so the caller must not use it
     * afterwards.
     */
    public static <T> List<T> getObjectsByCursor(Cursor cursor, Class<T> clazz) {
        List<T> mList = new ArrayList<>();

        while (cursor.moveToNext()) {
            mList.add(getObjectByCursor(cursor, clazz));
        }
        cursor.close();
        return mList;
    }

    /**
     * Fills a new instance from the cursor's current row, which the caller must have positioned;
     * returns null if the class cannot be instantiated.
     */
    public static <T> T getObjectByCursor(Cursor cursor, Class<T> clazz) {
        T obj = null;
        try {
            obj = clazz.newInstance(); // 创建 JavaBean 对象

            // 给 JavaBean 对象的属性赋值

            Field[] fields = getAllFieldsByClass(clazz);

            for (Field field : fields) {
                Class<?> type = field.getType();
                boolean accessible = field.isAccessible();
                field.setAccessible(true);


                // getColumnIndex returns -1 when the query selected no column named after the
                // field; such fields keep their default.
                int column = cursor.getColumnIndex(field.getName());
                if (column == -1) {
                    field.setAccessible(accessible);
                    continue;
                }

                // BLOB columns go to byte[] directly or are copied element by element into a
                // Byte[]; a null blob is stored as null in either case.
                if (type == byte[].class || type == Byte[].class) {
                    byte[] blob = cursor.getBlob(column);
                    if (type == byte[].class || blob == null) {
                        field.set(obj, blob);
                    } else {
                        Byte[] boxed = new Byte[blob.length];
                        for (int i = 0; i < blob.length; i++) {
                            boxed[i] = blob[i];
                        }
                        field.set(obj, boxed);
                    }

                }
                if (type == byte.class || type == Byte.class) {
                    // The int is read and narrowed to a byte, e.g. 300 becomes 44.
                    field.set(obj, (byte) cursor.getInt(column));

                }
                if (type == String.class) {
                    field.set(obj, cursor.getString(column));
                }
                if (type == short.class || type == Short.class) {
                    // Field.set unboxes the value for primitive fields, so one branch serves both
                    // the primitive and the boxed type.
                    field.set(obj, cursor.getShort(column));

                }
                if (type == int.class || type == Integer.class) {
                    field.set(obj, cursor.getInt(column));

                }
                if (type == long.class || type == Long.class) {
                    field.set(obj, cursor.getLong(column));

                }
                if (type == float.class || type == Float.class) {
                    field.set(obj, cursor.getFloat(column));

                }
                if (type == double.class || type == Double.class) {
                    field.set(obj, cursor.getDouble(column));

                }
                if (type == boolean.class || type == Boolean.class) {
                    // Booleans are stored as integers; only 1 maps to true, so 0, 2 or -1 all give
                    // false.
                    field.set(obj, cursor.getInt(column) == 1);

                }

                field.setAccessible(accessible);


            }

        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return obj;
    }

}
