/*
 * Wraps Gson for converting objects to and from JSON, and builds filter conditions with Name,
 * Value, Operator and DataType keys. One overload returns that condition as a JSONObject. The
 * other adds IsTemp and returns a one-element JSON array as text.
 */
package ygfx.commons;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static <T> T deserialize(String originString, Type type) {
        // Creates a new Gson on every call, so no state is shared between calls.
        return new Gson().fromJson(originString, type);
    }

    /**
     * T plays no part in the signature; the result is always the JSON text of object.
     */
    public static <T> String serialize(Object object) {
        return new Gson().toJson(object);
    }

    public static JSONObject parseJsonData(String name, String value, String oprator, String  type){
        // If a put fails, the exception is printed and the partly filled object is still returned.
        JSONObject jbq = new JSONObject();
        try {
            jbq.put("Name",name);
            jbq.put("Value",value);
            jbq.put("Operator", oprator);
            jbq.put("DataType",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jbq ;
    }

    /**
     * Wraps the single condition in an array, for example
     * [{"Name":"a","Value":"b","Operator":"=","DataType":"s","IsTemp":true}].
     */
    public static String parseJsonData(String name, String value, String oprator, String  type,boolean isTemp){
        JSONArray condition = new JSONArray() ;
        JSONObject jbq = new JSONObject();
        try {
            jbq.put("Name",name);
            jbq.put("Value",value);
            jbq.put("Operator", oprator);
            jbq.put("DataType",type);
            jbq.put("IsTemp",isTemp);
            condition.put(jbq);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns "" rather than "[]" when building fails, so callers can tell failure from an
            // empty array.
            return  "" ;
        }

        return condition.toString() ;
    }


}
