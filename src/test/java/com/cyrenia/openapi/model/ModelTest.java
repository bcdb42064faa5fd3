package com.cyrenia.openapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Model;
import com.cyrenia.openapi.model.elements.ModelAccess;
import com.cyrenia.openapi.model.elements.ModelChangeEvent;
import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.enum_.ElementEnumeration;
import com.cyrenia.openapi.model.enum_.PropertyEnumeration;
import com.cyrenia.openapi.model.enum_.StringEnumeration;
import com.cyrenia.openapi.model.util.ChildrenProviderAdapter;
import com.cyrenia.openapi.model.util.EmptyEnumeration;
import com.cyrenia.openapi.model.util.EnumerationConverter;
import com.cyrenia.openapi.model.util.SingleEnumeration;
import com.cyrenia.openapi.model.util.URLFactory;
import com.cyrenia.openapi.modelnavigator.NavigatorAccess;
import com.cyrenia.openapi.modelnavigator.NavigatorFactory;
import com.cyrenia.openapi.modelnavigator.NavigatorViewType;
import com.cyrenia.openapi.modelnavigator.NodeUIProvider;
import com.cyrenia.openapi.modelselection.SelectionEvent;
import com.cyrenia.openapi.modelselection.SelectionService;
import com.cyrenia.openapi.modelselection.SelectionServiceAccess;
import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.view.View;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;
import stubs.StandInModels;

public class ModelTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  @Test
  public void runsCommandsAndFindsModels() {
    // By the time each call returns, its command has run: the one-argument form and the form given
    // false both appear, in call order.
    List<String> ran = new Vector<>();
    ModelAccess.runCommand(() -> ran.add("undoable"));
    ModelAccess.runCommand(() -> ran.add("plain"), false);
    assertEquals(List.of("undoable", "plain"), ran);

    assertFalse(ModelAccess.hasModel("design"));
    // A second createModel with the same name returns the same instance, which getModel and
    // models() also report; a null name finds no model.
    Model model = ModelAccess.createModel("design");
    assertSame(model, ModelAccess.createModel("design"));
    assertTrue(ModelAccess.hasModel("design"));
    assertSame(model, ModelAccess.getModel("design"));
    assertNull(ModelAccess.getModel(null));
    assertTrue(Collections.list(ModelAccess.models()).contains(model));
  }

  @Test
  public void namesElementsByUrlAndFindsThemAgain() throws Exception {
    Model model = ModelAccess.createModel("urls");
    Element plain = StandInModels.newElement(model, "pkg.Class");
    Element slashed = StandInModels.newElement(model, "dir/sub\\file");
    // The URL carries the protocol element and the model name as its host, and resolving it gives
    // back the same element.
    URL url = URLFactory.createElementURL(plain);
    assertEquals("element", url.getProtocol());
    assertEquals("urls", url.getHost());
    assertSame(plain, URLFactory.getElement(url));
    assertSame(slashed, URLFactory.getElement(URLFactory.createElementURL(slashed)));
    // Element names with a slash and a backslash, and a model name containing a slash, survive the
    // round trip. An unknown model resolves to null, and a null element yields a null URL.
    assertSame(slashed, URLFactory.getElement(URLFactory.createElementURL("urls", "dir/sub\\file")));
    assertNull(URLFactory.getElement(URLFactory.createElementURL("nomodel", "x")));
    Element nested = StandInModels.newElement(ModelAccess.createModel("team/urls"), "dir/file");
    assertSame(nested, URLFactory.getElement(URLFactory.createElementURL(nested)));
    assertNull(URLFactory.createElementURL((Element) null));
  }

  @Test
  public void convertsPlainEnumerationsToTypedOnes() {
    // The converters wrap a plain Iterator or Enumeration into the typed enumerations, keeping
    // order; an empty source is empty at once.
    StringEnumeration strings = EnumerationConverter.toStringEnumeration(List.of("a", "b").iterator());
    assertEquals("a", strings.next());
    assertEquals("b", strings.next());
    assertFalse(strings.hasMoreElements());
    ElementEnumeration elements = EnumerationConverter.toElementEnumeration(new Vector<>().elements());
    assertFalse(elements.hasMoreElements());

    // A single enumeration yields its item once, then answers next() with null instead of
    // throwing. A null property yields an empty enumeration.
    StringEnumeration single = SingleEnumeration.createStringEnumeration("s");
    assertEquals("s", single.nextElement());
    assertFalse(single.hasMoreElements());
    assertNull(single.next());
    PropertyEnumeration none = SingleEnumeration.createPropertyEnumeration((Property) null);
    assertFalse(none.hasMoreElements());
    assertNull(EmptyEnumeration.getReferenceEnumeration().next());
    assertFalse(EmptyEnumeration.getEnumeration().hasMoreElements());
  }

  /**
   * Each install passes its argument to the static setInstance of the matching base class, calling
   * it from inside a subclass. The two host classes are abstract because only their static methods
   * are used.
   */
  private static class Navigators extends NavigatorAccess {
    /**
     * Returns null only so the class is concrete; the test never calls it.
     */
    public View getActiveNavigator() {
      return null;
    }
    static void install(NavigatorAccess access, NavigatorFactory factory, SelectionServiceAccess selection) {
      setInstance(access);
      NavigatorFactoryHost.install(factory);
      SelectionHost.install(selection);
    }
  }

  private abstract static class NavigatorFactoryHost extends NavigatorFactory {
    static void install(NavigatorFactory factory) {
      setInstance(factory);
    }
  }

  private abstract static class SelectionHost extends SelectionServiceAccess {
    static void install(SelectionServiceAccess access) {
      setInstance(access);
    }
  }

  @Test
  public void navigatorAndSelectionPartsCarryTheirData() {
    NavigatorAccess access = new Navigators();
    NavigatorFactory factory = new NavigatorFactory() {
      public ReferenceCollection createReferenceCollection(String name) {
        return null;
      }
    };
    SelectionServiceAccess selection = new SelectionServiceAccess() {
      public SelectionService getSelectionService(String viewTypeName) {
        return null;
      }
    };
    Navigators.install(access, factory, selection);
    assertSame(access, NavigatorAccess.getInstance());
    assertSame(factory, NavigatorFactory.getInstance());
    assertSame(selection, SelectionServiceAccess.getInstance());

    // The view type reports a name property whose value is Navigator; any other property name
    // reads as null.
    NavigatorViewType type = new NavigatorViewType();
    assertTrue(type.hasProperty("name"));
    assertEquals("Navigator", type.getProperty("name"));
    assertNull(type.getProperty("other"));
    assertNull(new NodeUIProvider().getDisplayName(null));

    // The event keeps its source, and the null collection passed in comes back as null.
    SelectionEvent event = new SelectionEvent(this, null, null);
    assertSame(this, event.getSource());
    assertNull(event.getReferenceCollection());
    Model model = ModelAccess.createModel("events");
    assertSame(model, new ModelChangeEvent(model, null).getModel());

    // Only the abstract methods are given. The assertions check the adapter's defaults: a unique
    // name cannot be created, createUniqueName returns null, and deletion is refused.
    ChildrenProviderAdapter children = new ChildrenProviderAdapter() {
      public boolean isApplicable(com.cyrenia.openapi.model.elements.Entity entity) { return true; }
      public StringEnumeration children(com.cyrenia.openapi.model.elements.Entity parent) { return null; }
      public boolean isApplicable(String stereotype) { return true; }
      public boolean isApplicable(com.cyrenia.openapi.model.elements.PropertyMap map) { return true; }
      public boolean isDeleted(com.cyrenia.openapi.model.elements.PropertyMap map) { return false; }
    };
    assertFalse(children.canCreateUniqueName(null, "x"));
    assertNull(children.createUniqueName(null, "x"));
    assertFalse(children.canDelete(null));
  }
}
