/*
 * Holds shared string constants: two system credential values and the key names for group id, map
 * data, conversation id and user info.
 */
package com.renmerio.immodeule.util;

public class CommonData {
    public static final String SYSTEM_SECRET = "YOUR_SYSTEM_SECRET";

    public static final String SYSTEM_CODE = "YOUR_SYSTEM_CODE";



    public static final String GROUP_ID="groupId";//群id

    public static final String MAPDATA="mapdata";

    public static final String CONVERSATION_ID = "conversationID";

    public static final String IMUSERINFO = "imUserInfo";

}
