package com.cyrenia.openapi.model.util;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Model;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.StringTokenizer;

/**
 * The URLFactory class is used to obtain or generate URL's to
 * identify elements inside models.
 * URL objects are used in reference collection Views, they identify
 * elements that are part of a model other than the one that a
 * collection belongs to.
 */
public class URLFactory {

   private URLFactory() {
   }

   /**
    * Creates a URL that can be used to access a given element.
    *
    * @param element an element in some model.
    * @return a URL that represents the given element.
    */
   public static URL createElementURL(Element element) {
      if (element == null) {
        return null;
      }
      // Both names must be non-null, because createElementURL escapes them.
      String modelUin   = element.getPropertyValue("$model");
      String elementUin = element.getUniqueName();

      return createElementURL(modelUin, elementUin);
   }

   /**
    * Creates a URL that can be used to access a given element.
    *
    * @param modelUin   the model's unique name.
    * @param elementUin the unique name of an element on the given model.
    * @return a URL that represents the given element.
    */
   public static URL createElementURL(String modelUin, String elementUin) {
      modelUin   = URLEncoder.encode(modelUin, StandardCharsets.UTF_8);
      elementUin = normalizeSlashes(elementUin);
      try {
         // The model name, percent-encoded so that no slash ends the host early, becomes the URL host
         // and the element name the path. java.net.URL rejects
         // the "element" protocol with MalformedURLException unless a stream handler for it is
         // installed, and in that case this returns null.
         return new URL("element://" + modelUin + "/" + elementUin);
      } catch (MalformedURLException badURL) {
         badURL.printStackTrace();
         return null;
      }
   }

   /**
    * Gets an element given its URL.
    *
    * @param url a URL that represents an element.
    * @return the element accessed by the given URL, or null
    * if a corresponding element could not be found.
    */
   public static Element getElement(URL url) {
      // A null url throws NullPointerException. An unknown model yields null. getFile includes the
      // leading "/" of the path.
      Model model = ModelAccess.getModel(URLDecoder.decode(url.getHost(), StandardCharsets.UTF_8));

      if (model != null) {
         return model.findElement(url.getFile());
      } else {
         return null;
      }
   }


   /** Escapes forward and back slashes with a backslash. */
   private static String normalizeSlashes(String str) {
      // The extra 10 is only initial capacity. The buffer grows if more slashes need escaping.
      StringBuffer    result  = new StringBuffer(str.length() + 10);
      // Passing true returns the delimiters as tokens so each one can be replaced. For example,
      // a/b\c becomes a\/b\\c.
      StringTokenizer st      = new StringTokenizer(str, "/\\", true);

      while (st.hasMoreElements()) {
         String tok = st.nextToken();
         if ("/".equals(tok)) {
            tok = "\\/";
         } else if ("\\".equals(tok)) {
            tok = "\\\\";
         }
         result.append(tok);
      }

      return result.toString();
   }
}
