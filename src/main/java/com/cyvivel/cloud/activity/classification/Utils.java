package com.cyvivel.cloud.activity.classification;

/**
 * Utils 通用工具类
 */

public class Utils {
}
