/*
 * Subclasses JPush's JCommonService without adding any behaviour of its own.
 */
package com.welvilin.fitness;

import cn.jpush.android.service.JCommonService;

public class MyJGService extends JCommonService {
}
