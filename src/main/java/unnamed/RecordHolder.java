/*
 * Value object for a record with name, path, type, title, subtitle and a string map of extras,
 * compared by all six fields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class RecordHolder
{
    private String subtitle;
    private String name;
    private String path;
    private String type;
    private String title;
    private Map<String, String> extras;

    public RecordHolder()
    {
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getSubtitle()
    {
        return subtitle;
    }

    public final Map<String, String> getExtras()
    {
        return extras;
    }

    public final String getName()
    {
        return name;
    }

    public final String getPath()
    {
        return path;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            RecordHolder recordHolder = (RecordHolder)obj;
            // equals and hashCode use the same six fields, so equal holders hash alike; setTitle
            // and setSubtitle change the hash, so call them only while the object is not a key in
            // a hashed collection.
            return Objects.equals(name, recordHolder.name) && Objects.equals(path, recordHolder.path) && Objects.equals(type, recordHolder.type) && Objects.equals(title, recordHolder.title) && Objects.equals(subtitle, recordHolder.subtitle) && Objects.equals(extras, recordHolder.extras);
        }
    }

    public final String getType()
    {
        return type;
    }

    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            name, path, type, title, subtitle, extras
        });
    }

    /**
     * The arguments fill name, path, type and title in that order; subtitle and extras stay null.
     */
    public RecordHolder(String s, String s1, String s2, String s3)
    {
        name = s;
        path = s1;
        type = s2;
        title = s3;
        extras = null;
    }

    public final void setTitle(String s)
    {
        title = s;
    }

    public final void setSubtitle(String s)
    {
        subtitle = s;
    }
}
