/*
 * Describes one resolution option with a type, integer width and height, and a name; toString
 * prints width, height and type before the name.
 */
package com.altenex.chipsimsdk.widgets.superplayer.model.entity;

public class ResolutionName {
    public String type;
    public int    height;
    public int    width;
    public String name;

    @Override
    public String toString() {
        return "TCResolutionName{" +
                "width='" + width + '\'' + "height='" + height + '\'' + "type='" + type + '\'' +
                ", name=" + name +
                '}';
    }
}
