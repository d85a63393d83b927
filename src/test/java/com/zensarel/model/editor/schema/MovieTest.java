/*
 * Round-trips a font movie through a JAXB context built for the package that holds ObjectFactory.
 * The sample is unmarshalled, then typed attributes and the nested frame, library and font
 * elements are read. A font is added through ObjectFactory and the movie is marshalled again. The
 * output is checked with contains on fragments, so the XML declaration and surrounding formatting
 * do not matter, but attribute order within each element does.
 */
package com.zensarel.model.editor.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class MovieTest {

	/**
	 * f1 carries every attribute plus text content, while f2 has only id and name. This covers
	 * both filled and absent optional attributes.
	 */
	private static final String XML = "<movie version=\"10\" width=\"320\" height=\"240\" framerate=\"12\" as3=\"1\">"
			+ "<frame><library>"
			+ "<font id=\"f1\" import=\"fonts/a.swf\" name=\"Arial\" glyphs=\"abc\">first</font>"
			+ "<font id=\"f2\" name=\"Verdana\"/>"
			+ "</library></frame></movie>";

	@Test
	public void readsAndWritesAFontMovie() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
		Movie movie = (Movie) context.createUnmarshaller().unmarshal(new StringReader(XML));
		// width comes back as a Short, so the expected value is boxed as a short; an Integer 320
		// would not be equal to it.
		assertEquals(Short.valueOf((short) 320), movie.getWidth());
		List<Movie.Frame.Library.Font> fonts = movie.getFrame().getLibrary().getFont();
		assertEquals(2, fonts.size());
		assertEquals("fonts/a.swf", fonts.get(0).getImport());
		assertEquals("first", fonts.get(0).getValue());
		assertEquals("Verdana", fonts.get(1).getName());

		Movie.Frame.Library.Font added = new ObjectFactory().createMovieFrameLibraryFont();
		added.setId("f3");
		added.setImport("fonts/c.swf");
		// The font is added to the list that getFont returned, and it appears in the marshalled
		// output below.
		fonts.add(added);
		StringWriter out = new StringWriter();
		context.createMarshaller().marshal(movie, out);
		String written = out.toString();
		assertTrue(written, written.contains("<movie version=\"10\" width=\"320\" height=\"240\" framerate=\"12\" as3=\"1\">"));
		assertTrue(written, written.contains("<font id=\"f1\" import=\"fonts/a.swf\" name=\"Arial\" glyphs=\"abc\">first</font>"));
		// A font with no text and only two attributes set is written as an empty element carrying
		// just those attributes.
		assertTrue(written, written.contains("<font id=\"f3\" import=\"fonts/c.swf\"/>"));
	}
}
