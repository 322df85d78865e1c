/*
 * Loads the region list from a bundled JSON resource on the first call and caches it in a static
 * field. The nested province/city/district tree is flattened into one list. Children follow their
 * parent, each item loses its child list, and top-level parent codes are normalised.
 */
package ygfx.commons;

import android.content.Context;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityUtils {

  /**
   * This stays null until a read succeeds. After an IOException the method returns null, and a
   * later call tries again.
   */
  private static List<CityBean> cityBeans;

  public static List<CityBean> getCityData(Context context) {
    if (cityBeans == null) {
      InputStream inputStream = context.getResources().openRawResource(R.raw.city_new);
      BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
      StringBuilder strBuilder = new StringBuilder();
      String line;
      try {
        while ((line = in.readLine()) != null) {
          // readLine drops line breaks, so lines are joined with no separator, which JSON parsing
          // tolerates.
          strBuilder.append(line);
        }
        String json = strBuilder.toString();
        Gson gson = new Gson();
        List<CityBean> beans = gson.fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
        // The cache is assigned only after the text has been read and parsed.
        cityBeans = new ArrayList<>();
        transformCityData(cityBeans, beans);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return cityBeans;
  }

  // Flattens the nested area tree into the list, normalising root parent codes
  private static void transformCityData(List<CityBean> list, List<CityBean> beans) {
    // A null child list, which the sample below shows for districts, ends the recursion.
    if (beans != null) {
      for (CityBean bean : beans) {
        // A top-level entry with ParentCode "0" gets "00", so every root shares that value.
        if (StringUtils.isEqual(bean.getParentCode(), "0")) {
          bean.setParentCode("00");
        }
        // Pre-order: a province is added, then its cities, each followed by its districts.
        list.add(bean);
        transformCityData(list, bean.getAreaList());
        // Children are cleared after they are copied out, so every cached item's getAreaList
        // returns null.
        bean.AreaList = null;
      }
    }
  }


  /**
   * Gson fills these fields by their exact capitalised names, which match the JSON keys.
   */
  public static class CityBean {

    /**
     * Code : 110101
     * Name : 东城区
     * ParentCode : 110100
     * Type : 3
     * AreaList : null
     */
    private String Code;
    private String Name;
    private String ParentCode;
    private int Type;
    private List<CityBean> AreaList;

    public String getCode() {
      return Code;
    }

    public void setCode(String code) {
      Code = code;
    }

    public String getName() {
      return Name;
    }

    public void setName(String name) {
      Name = name;
    }

    public String getParentCode() {
      return ParentCode;
    }

    public void setParentCode(String parentCode) {
      ParentCode = parentCode;
    }

    /**
     * 上级编码，同 ParentCode
     */
    public String getPcode() {
      // This returns the same value as getParentCode, including the "00" normalisation.
      return ParentCode;
    }

    public int getType() {
      return Type;
    }

    public void setType(int type) {
      Type = type;
    }

    public List<CityBean> getAreaList() {
      return AreaList;
    }

    public void setAreaList(List<CityBean> areaList) {
      AreaList = areaList;
    }

  }

}
