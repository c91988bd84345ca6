/*
 * Builds each id from a random UUID with its hyphens removed, giving 32 hex characters.
 */
package com.renmerio.module_individual.ui.invite.util;

import java.util.UUID;

/**
 * 每次分享生成一个新的分享 id，分享链接和分享记录都带上它
 */
public class InviteShareIdUtils {

    public static String createShareId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
