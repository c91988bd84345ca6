/*
 * Holds one selectable business with a code, a name and a public check flag; equality and hashing
 * both use code alone.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.Objects;

/**
 * 推荐客户时可选的业务（一级产品分类）；isCheck 是选择框里的选中状态
 */
public class InviteBusinessBean {

    private String code;
    private String name;
    public boolean isCheck;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 同一 code 即同一业务，选择框靠它找回已选的那一项
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteBusinessBean)) {
            return false;
        }
        return Objects.equals(code, ((InviteBusinessBean) o).code);
    }

    @Override
    public int hashCode() {
        // Hashes code only, matching equals, so two beans with the same code count as one key in a
        // HashSet or HashMap. A null code hashes to 0.
        return Objects.hashCode(code);
    }
}
