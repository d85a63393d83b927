package com.zensarel.model.editor.schema;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package; a JAXBContext built from the package finds the schema classes
 * through it. Each method returns a new, empty instance.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zensarel.model.editor.schema
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Movie }
     * 
     */
    public Movie createMovie() {
        return new Movie();
    }

    /**
     * Create an instance of {@link Movie.Frame }
     * 
     */
    public Movie.Frame createMovieFrame() {
        return new Movie.Frame();
    }

    /**
     * Create an instance of {@link Movie.Frame.Library }
     * 
     */
    public Movie.Frame.Library createMovieFrameLibrary() {
        return new Movie.Frame.Library();
    }

    /**
     * Create an instance of {@link Movie.Frame.Library.Font }
     * 
     */
    public Movie.Frame.Library.Font createMovieFrameLibraryFont() {
        return new Movie.Frame.Library.Font();
    }

}
