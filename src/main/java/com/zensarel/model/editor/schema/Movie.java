package com.zensarel.model.editor.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access: JAXB reads and writes the fields directly and ignores the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "frame"
})
@XmlRootElement(name = "movie")
public class Movie {

    // Element name comes from the field name, so renaming the field changes the XML. required only
    // affects a generated schema; unmarshalling leaves it null when absent.
    @XmlElement(required = true)
    protected Frame frame;
    // Boxed Short so a missing attribute stays null rather than 0; values must fit the Short
    // range.
    @XmlAttribute(name = "version")
    protected Short version;
    @XmlAttribute(name = "width")
    protected Short width;
    @XmlAttribute(name = "height")
    protected Short height;
    @XmlAttribute(name = "framerate")
    protected Short framerate;
    @XmlAttribute(name = "as3")
    protected Short as3;

    /**
     * Gets the value of the frame property.
     * 
     * @return
     *     possible object is
     *     {@link Movie.Frame }
     *     
     */
    public Frame getFrame() {
        return frame;
    }

    /**
     * Sets the value of the frame property.
     * 
     * @param value
     *     allowed object is
     *     {@link Movie.Frame }
     *     
     */
    public void setFrame(Frame value) {
        this.frame = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setVersion(Short value) {
        this.version = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setWidth(Short value) {
        this.width = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setHeight(Short value) {
        this.height = value;
    }

    /**
     * Gets the value of the framerate property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getFramerate() {
        return framerate;
    }

    /**
     * Sets the value of the framerate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setFramerate(Short value) {
        this.framerate = value;
    }

    /**
     * Gets the value of the as3 property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getAs3() {
        return as3;
    }

    /**
     * Sets the value of the as3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setAs3(Short value) {
        this.as3 = value;
    }


    // Frame is the type of the frame element, and holds exactly one library element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "library"
    })
    public static class Frame {

        @XmlElement(required = true)
        protected Library library;

        /**
         * Gets the value of the library property.
         * 
         * @return
         *     possible object is
         *     {@link Movie.Frame.Library }
         *     
         */
        public Library getLibrary() {
            return library;
        }

        /**
         * Sets the value of the library property.
         * 
         * @param value
         *     allowed object is
         *     {@link Movie.Frame.Library }
         *     
         */
        public void setLibrary(Library value) {
            this.library = value;
        }


        // Library holds the font children of the library element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "font"
        })
        public static class Library {

            // No annotation: each font child element maps to one entry, in document order.
            protected List<Font> font;

            /**
             * Gets the value of the font property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the font property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getFont().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Movie.Frame.Library.Font }
             * 
             * 
             */
            public List<Font> getFont() {
                // Created on first access, so callers never get null, even when the XML has no
                // font elements.
                if (font == null) {
                    font = new ArrayList<Font>();
                }
                return this.font;
            }


            // Font carries text content plus attributes; with @XmlValue the class may hold no
            // child elements.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "value"
            })
            public static class Font {

                // Text between the font element's tags.
                @XmlValue
                protected String value;
                @XmlAttribute(name = "id")
                protected String id;
                // Field is named _import because import is a Java keyword; the attribute name
                // stays "import".
                @XmlAttribute(name = "import")
                protected String _import;
                @XmlAttribute(name = "name")
                protected String name;
                @XmlAttribute(name = "glyphs")
                protected String glyphs;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the id property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getId() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setId(String value) {
                    this.id = value;
                }

                /**
                 * Gets the value of the import property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getImport() {
                    return _import;
                }

                /**
                 * Sets the value of the import property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setImport(String value) {
                    this._import = value;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the glyphs property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getGlyphs() {
                    return glyphs;
                }

                /**
                 * Sets the value of the glyphs property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setGlyphs(String value) {
                    this.glyphs = value;
                }

            }

        }

    }

}
