/*
 * Loads region JSON from the app's assets and converts it into the province, city and county
 * entities of the qqtheme picker framework. There are two paths: parseData with transformData
 * handles Province objects whose children sit in sonErpAreaList and refer to their parent by pid.
 * parseCityData with transformCityData handles nested CityBean lists that use code and parentCode.
 * getJson supplies the raw text for either path. Parse errors are printed and give partial or
 * empty results instead of being thrown.
 */
package ygfx.util;

import android.content.Context;
import android.content.res.AssetManager;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;

import com.dalrerio.rmc.entity.provice.Area;
import com.dalrerio.rmc.entity.provice.CityBean;
import com.dalrerio.rmc.entity.provice.Province;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetJsonDataUtil {



    public static String getJson(Context context, String fileName) {
        // Lines are joined without newline characters, which leaves JSON content valid; on an
        // IOException the text read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * 解析本地数据
     */
    public static ArrayList<Province> parseData(String result) {
        ArrayList<Province> detail = new ArrayList<>();

        try {
            // Each array element is turned back into a string and mapped by Gson on its own.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element gives null here, and the exception that follows ends the
                // loop; the provinces parsed so far are still returned.
                JSONObject dataJson = data.optJSONObject(i);

                Province entity = gson.fromJson(dataJson.toString(), Province.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Copies the tree one level at a time: each city gets its province ID from its pid, and each
     * county gets its city ID from its pid. A null list gives an empty result.
     */
    public static ArrayList<cn.qqtheme.framework.entity.Province> transformData(List<Province> list) {
        ArrayList<cn.qqtheme.framework.entity.Province> province = new ArrayList<>();
        if(list!=null){
            for(Province p:list){
                cn.qqtheme.framework.entity.Province temp = new cn.qqtheme.framework.entity.Province();
                temp.setAreaId(p.getId());
                temp.setAreaName(p.getName());
                List<City> listCity=new ArrayList<>();
                for(com.dalrerio.rmc.entity.provice.City c:p.getSonErpAreaList()){
                    City tempCity = new City();
                    tempCity.setProvinceId(c.getPid());
                    tempCity.setAreaId(c.getId());
                    tempCity.setAreaName(c.getName());

                    List<County> listCounty = new ArrayList<>();
                    for(Area a:c.getSonErpAreaList()){
                        County tempCounty = new County();
                        tempCounty.setCityId(a.getPid());
                        tempCounty.setAreaId(a.getId());
                        tempCounty.setAreaName(a.getName());

                        listCounty.add(tempCounty);
                    }
                    tempCity.setCounties(listCounty);

                    listCity.add(tempCity);
                }

                temp.setCities(listCity);

                province.add(temp);
            }
        }

        return province;
    }

    /**
     * 解析行政地区
     */
    public static List<CityBean> parseCityData(String result) {
        // Gson maps the whole nested CityBean tree in one call; malformed JSON gives an empty
        // list.
        List<CityBean> detail;
        try {
            Type type = new TypeToken<List<CityBean>>() {
            }.getType();
            detail = new Gson().fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
            detail = new ArrayList<>();
        }
        return detail;
    }


    /**
     * Uses code as the area ID and parentCode as the parent ID at the city and county levels.
     */
    public static ArrayList<cn.qqtheme.framework.entity.Province> transformCityData(List<CityBean> list) {
        ArrayList<cn.qqtheme.framework.entity.Province> province = new ArrayList<>();
        if(list!=null){
            for(CityBean p:list){
                cn.qqtheme.framework.entity.Province temp = new cn.qqtheme.framework.entity.Province();
                temp.setAreaId(p.getCode());
                temp.setAreaName(p.getName());

                // A province whose areaList is null is left out of the result entirely, not added
                // with no cities.
                if (p.getAreaList()!=null){
                    List<City> listCity=new ArrayList<>();
                    for(CityBean c:p.getAreaList()){
                        City tempCity = new City();

                        tempCity.setProvinceId(c.getParentCode());
                        tempCity.setAreaId(c.getCode());
                        tempCity.setAreaName(c.getName());


                        // A city whose areaList is null is dropped, so a province whose only city
                        // has no area list is added with an empty city list.
                        if (c.getAreaList()!=null){
                            List<County> listCounty = new ArrayList<>();
                            for(CityBean a:c.getAreaList()){
                                County tempCounty = new County();

                                tempCounty.setCityId(a.getParentCode());
                                tempCounty.setAreaId(a.getCode());
                                tempCounty.setAreaName(a.getName());


                                listCounty.add(tempCounty);
                            }
                            tempCity.setCounties(listCounty);

                            listCity.add(tempCity);
                        }

                    }
                    temp.setCities(listCity);

                    province.add(temp);
                }
            }
        }

        return province;
    }

}
