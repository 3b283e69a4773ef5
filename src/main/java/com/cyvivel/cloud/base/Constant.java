/*
 * Collects app-wide constants: the file provider authority, preference keys, server endpoint URLs,
 * list type codes, sort codes, and activity request and result codes. FILE_PROVIDER_AUTHORITY and
 * the URL fields are computed when the class initialises, from the app package name and from the
 * cyvivel.center system property with a fixed fallback. The app context must therefore exist, and
 * the property must be set, before this class is first loaded. Final fields with literal values
 * are compile-time constants copied into each caller, so reading only those does not load the
 * class.
 */
package com.cyvivel.cloud.base;

import com.cyvivel.cloud.MainApp;

/**
 * 常量
 */
public class Constant {



    //FileProvider 的 authority
    public static final String FILE_PROVIDER_AUTHORITY = MainApp.getAppContext().getPackageName() + ".fileprovider";

    public static final int RERULT_SHARE_DATE = 100;

    //是否是第一次进入app
    public static final String IS_FIRST_ENTRY = "IS_FIRST_ENTRY";

    public static final String LEGAL_PRIVACY_TYPE = "LEGAL_PRIVACY_TYPE";
    public static final String PRIVACY = "PRIVACY";
    public static final String LEGAL = "LEGAL";

    //公网Url
    public static final String CENTER=System.getProperty("cyvivel.center", "https://www.files-portal.example");
    //获取版本号接口
    public static final String GET_VERSION_URL= CENTER+"/index/appversion/check";
    //获取地区code接口
    public static final String GET_REGION_URL= CENTER+"/index/node/query";
    public static final String GUIDANG_CHANGE_ILAKE="iLake";

    /**
     * list 的类型
     */
    public static int ORGTPYE = 0;
    /**
     * ORGTPYE through SHARETPYE are not final, so any code can reassign them at run time, and each
     * read goes through this class instead of a copied value.
     */
    public static int FILETPYE = 1;
    public static int ARCHIVETPYE = 2;
    public static int SHARETPYE = 3;

    /**
     * SORT 排序方式
     */
    public  static final String SORT_TYPE = "SORT_TYPE";
    public static final int SORT_NAME = 0;
    public static final int SORT_TIME = 1;
    public static final int SORT_SIZE = 2;
    public static final int SORT_STATE = 3;
    public static final int SORT_LIST_STATE = 4;
    public static final int SORT_GRID_STATE = 5;


    //请求码
    public static final int REQUEST_CODE__SELECT_CONTENT_FROM_APPS = 1;
    public static final int REQUEST_CODE__MOVE_FILES = 2;
    public static final int REQUEST_CODE__COPY_FILES = 3;
    public static final int REQUEST_CODE__SELECT_CONTENT_TO_DATASAFE = 5;

    /**
     * Both of these request codes are 0, and the two result code sets below reuse the numbers 1 to
     * 3, so a result is told apart by the request that produced it and not by its number alone.
     */
    public static final int REQUEST_CODE__LAST_SHARED = 0;
    public static final int REQUEST_CODE__UPDATE_CREDENTIALS = 0;

    //结果码
    public static final int RESULT_OK_AND_MOVE_DATASAFE = 1;
    public static final int RESULT_OK_AND_DO_NOTHING_DATASAFE = 2;
    public static final int RESULT_OK_AND_DELETE_DATASAFE = 3;

    public static final int RESULT_OK_AND_MOVE = 1;
    public static final int RESULT_OK_AND_DO_NOTHING = 2;
    public static final int RESULT_OK_AND_DELETE = 3;

    public static final long DELAY_TO_REQUEST_OPERATIONS_LATER = 200;

}
