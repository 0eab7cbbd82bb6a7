/*
 * Builds in-memory lookup tables for a three-level province, city and district hierarchy parsed
 * from a bundled JSON resource, and reports the list positions at which a named city or district
 * sits. initData must run first; until then every map is empty and both position lookups return
 * {0, 0}. The tables are public static fields shared across the app. The position lookups find a
 * parent by checking which parent id the child's id starts with.
 */
package com.welvilin.fitness.utils;

import android.content.Context;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CityBean;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class CityRegistry {

    /**
     * Top-level entries exactly as parsed; initData assigns this before checking the result, so it
     * can end up null when parsing yields nothing.
     */
    public static ArrayList<CityBean> provinces = new ArrayList<>();
    public static Map<String, List<CityBean>> citiesByProvinceId = new HashMap<>();
    public static Map<String, List<CityBean>> districtsByCityId = new HashMap<>();
    /**
     * A district name that appears more than once keeps only the id of its last occurrence,
     * because put overwrites; cityIdByName below behaves the same way for city names.
     */
    public static Map<String, String> districtIdByName = new HashMap<>();
    public static Map<String, String> cityIdByName = new HashMap<>();
    public static Map<String, String> provinceNameById = new HashMap<>();


    /**
     * Returns {provinceIndex, cityIndex}. The province position counts within the sorted
     * province-id keys, not within provinces, and the city position counts within that province's
     * list, falling back to 0 if the name is not found there.
     */
    public static int[] cityInProvince(String cityName) {
        if (cityIdByName.containsKey(cityName)) {
            final String cityId = cityIdByName.get(cityName);

            // The parent is found by matching its id as a prefix of the child's id
            List list = Arrays.asList(citiesByProvinceId.keySet().toArray(new String[0]));
            // Lexicographic sort gives a fixed order. For example, keys "12" and "11" sort to
            // ["11","12"], so a city id "1201" matches "12" and yields provinceIndex 1.
            Collections.sort(list);
            int provinceIndex = 0;
            String indexKey = "";
            for (int i = 0; i < list.size(); i++) {
                indexKey = (String) list.get(i);
                if (cityId.startsWith(indexKey)) {
                    provinceIndex = i;
                    break;
                }
            }
            List<CityBean> cities = citiesByProvinceId.get(indexKey);
            int cityIndex = 0;
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getName().equals(cityName)) {
                    cityIndex = i;
                    break;
                }
            }
            return new int[] {provinceIndex, cityIndex};
        } else {
            return new int[] {0, 0};
        }

    }

    /**
     * Same scheme one level down. districtsByCityId holds every city of every province, so
     * cityIndex is a position among all city ids sorted together, and districtIndex is a position
     * within that city's districts.
     */
    public static int[] quInCity(String districtName) {
        if (districtIdByName.containsKey(districtName)) {
            final String districtId = districtIdByName.get(districtName);

            List list = Arrays.asList(districtsByCityId.keySet().toArray(new String[0]));
            Collections.sort(list);
            int cityIndex = 0;
            String indexKey = "";
            for (int i = 0; i < list.size(); i++) {
                indexKey = (String) list.get(i);
                if (districtId.startsWith(indexKey)) {
                    cityIndex = i;
                    break;
                }
            }
            List<CityBean> districts = districtsByCityId.get(indexKey);
            int districtIndex = 0;
            for (int i = 0; i < districts.size(); i++) {
                if (districts.get(i).getName().equals(districtName)) {
                    districtIndex = i;
                    break;
                }
            }
            return new int[] {cityIndex, districtIndex};
        } else {
            return new int[] {0, 0};
        }

    }

    public static void initData(Context context) {
        String cityData = CommonUtils.loadRawJson(context, R.raw.china_city_data);
        Type listType = new TypeToken<ArrayList<CityBean>>() {}.getType();
        Gson gson = new Gson();
        // Each province's getCityList holds its cities, and each city's getCityList holds its
        // districts; the loop below walks both levels.
        provinces = gson.fromJson(cityData, listType);

        // An empty or unparsable result returns before touching the maps, leaving whatever they
        // held before.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }

        // The maps are not cleared first, so a repeated call overwrites entries by key rather than
        // rebuilding from scratch.
        for (int i = 0; i < provinces.size(); i++) {
            CityBean info = provinces.get(i);
            provinceNameById.put(info.getId(), info.getName());
            ArrayList<CityBean> cities = info.getCityList();
            citiesByProvinceId.put(info.getId(), cities);
            for (CityBean cityInfo : cities) {
                cityIdByName.put(cityInfo.getName(), cityInfo.getId());
                districtsByCityId.put(cityInfo.getId(), cityInfo.getCityList());
                for (CityBean regionInfo : cityInfo.getCityList()) {
                    districtIdByName.put(regionInfo.getName(), regionInfo.getId());
                }

            }

        }

    }
}
