/*
 * Fills objects from JSON by reflection, copying each field marked with JsonField from the JSON
 * key the annotation names. parseInto picks a conversion from the declared field type. Nested
 * AttachObject values are built through their no-argument constructors and filled by recursive
 * parseInto calls. List fields go through parseList, which reads the generic element type and
 * calls parseItem per element, or itself again for lists of lists.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AttachParser {

    /**
     * 解析通过@JsonField注解表示的字段
     */
    public static void parseInto(Object object, JSONObject jsonObject) {
        // A null JSON object leaves every field of the target untouched.
        if (jsonObject == null) {
            return;
        }
        // getDeclaredFields returns only the fields declared on the runtime class itself, so
        // annotated fields inherited from a superclass are never filled.
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            JsonField jsonField = field.getAnnotation(JsonField.class);
            if (jsonField != null) {
                try {
                    Class<?> fieldClass = field.getType();
                    String jsonName = jsonField.value();
                    // Needed so private fields can be written.
                    field.setAccessible(true);
                    if (fieldClass == String.class) {
                        field.set(object, JsonUtils.optString(jsonObject, jsonName));
                    } else if (fieldClass == int.class || fieldClass == Integer.class) {
                        field.set(object, JsonUtils.optInt(jsonObject, jsonName));
                    } else if (fieldClass == long.class || fieldClass == Long.class) {
                        field.set(object, JsonUtils.optLong(jsonObject, jsonName));
                    } else if (fieldClass == float.class || fieldClass == Float.class) {
                        field.set(object, (float) JsonUtils.optDouble(jsonObject, jsonName));
                    } else if (fieldClass == double.class || fieldClass == Double.class) {
                        field.set(object, JsonUtils.optDouble(jsonObject, jsonName));
                    } else if (fieldClass == boolean.class || fieldClass == Boolean.class) {
                        // Reads the value as a string, so Boolean.valueOf gives true only for
                        // "true" in any letter case; anything else, including a JSON boolean that
                        // the string call does not render as "true", gives false.
                        field.set(object, Boolean.valueOf(JsonUtils.optString(jsonObject, jsonName)));
                    } else if (fieldClass == JSONObject.class) {
                        field.set(object, JsonUtils.optJSONObject(jsonObject, jsonName));
                    } else if (fieldClass == JSONArray.class) {
                        field.set(object, JsonUtils.optJSONArray(jsonObject, jsonName));
                    } else if (fieldClass == Object.class) {
                        field.set(object, jsonObject.opt(jsonName));
                    } else if (com.qiyukf.nimlib.ysf.attach.AttachObject.class.isAssignableFrom(fieldClass)) {
                        JSONObject temp = JsonUtils.optJSONObject(jsonObject, jsonName);
                        // When the key is missing or not an object the field keeps its current
                        // value instead of being set to null.
                        if (temp != null) {
                            // 只能使用默认构造函数
                            com.qiyukf.nimlib.ysf.attach.AttachObject attachment = (com.qiyukf.nimlib.ysf.attach.AttachObject) fieldClass.newInstance();
                            parseInto(attachment, temp);
                            field.set(object, attachment);
                        }
                    } else if (List.class.isAssignableFrom(fieldClass)) {
                        // For a field declared as List<String> this yields String.class; for a raw
                        // List it yields null, and parseList then returns an empty list.
                        Type type = getFirstTypeArgument(field.getGenericType());
                        JSONArray temp = JsonUtils.optJSONArray(jsonObject, jsonName);
                        field.set(object, parseList(temp, type));
                    }
                } catch (Exception e) {
                    // Any failure on one field is logged and the loop goes on with the remaining
                    // fields, so a partial fill is possible.
                    Logger3.error("attachparser", "is exception" + e);
                }
            }
        }
    }

    /**
     * Always returns a new list, never null; an empty or missing array gives an empty list.
     */
    private static List<Object> parseList(JSONArray jsonArray, Type type) {
        List<Object> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return list;
        }
        // A plain class argument means a flat list, such as List<Integer> with [1,2] giving [1,2].
        if (type instanceof Class<?>) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parseItem(jsonArray, i, (Class<?>) type));
            }
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Nested lists recurse one level per type argument: for List<List<Integer>> and
            // [[1,2],[3]] each inner array is parsed with Integer.class, giving [[1,2],[3]].
            if (parameterizedType.getRawType() instanceof Class
                    && List.class.isAssignableFrom((Class<?>) parameterizedType.getRawType())) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jArray = JsonUtils.optJSONArrayAt(jsonArray, i);
                    Type typeArgument = getFirstTypeArgument(parameterizedType);
                    list.add(parseList(jArray, typeArgument));
                }
            }
        }
        return list;
    }

    /**
     * Returns null when the type is not parameterized or has no arguments.
     */
    private static Type getFirstTypeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] types = parameterizedType.getActualTypeArguments();
            if (types != null && types.length > 0) {
                return types[0];
            }
        }
        return null;
    }

    /**
     * Converts one array element to the given element class.
     */
    private static Object parseItem(JSONArray jsonArray, int index, Class<?> cls) {
        if (com.qiyukf.nimlib.ysf.attach.AttachObject.class.isAssignableFrom(cls)) {
            JSONObject temp = jsonArray.optJSONObject(index);
            if (temp != null) {
                try {
                    // 只能使用默认构造函数
                    com.qiyukf.nimlib.ysf.attach.AttachObject attachment = (com.qiyukf.nimlib.ysf.attach.AttachObject) cls.newInstance();
                    parseInto(attachment, temp);
                    return attachment;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A missing element or a failed construction puts null into the list at that position.
            return null;
        }
        // Only boxed classes are matched, which is enough here because generic type arguments
        // cannot be primitives.
        if (cls == String.class) {
            return jsonArray.optString(index);
        } else if (cls == Integer.class) {
            return jsonArray.optInt(index);
        } else if (cls == Long.class) {
            return jsonArray.optLong(index);
        } else if (cls == Float.class) {
            return (float) jsonArray.optDouble(index);
        } else if (cls == Double.class) {
            return jsonArray.optDouble(index);
        } else if (cls == Boolean.class) {
            return jsonArray.optBoolean(index);
        } else if (cls == JSONObject.class) {
            return jsonArray.optJSONObject(index);
        } else if (cls == JSONArray.class) {
            return jsonArray.optJSONArray(index);
        } else if (cls == Object.class) {
            return jsonArray.opt(index);
        }
        // Any other element class yields null, so the list keeps its length but holds nulls.
        return null;
    }
}
