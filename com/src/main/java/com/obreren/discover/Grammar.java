package com.obreren.discover;

import com.obreren.implementations.Configuration;
import com.obreren.implementations.Initializations;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A grammar read from its XML text. Symbol names are mapped to token type ids through
 * Initializations.getTokenNames().
 */
public class Grammar {
	private final Map<Integer, List<Production>> productions = new HashMap<Integer, List<Production>>();
	private final Map<Integer, Production> byId = new HashMap<Integer, Production>();

	public Grammar(String xml, Configuration config) throws ParserConfigurationException, SAXException, IOException {
		Map<String, Integer> names = Initializations.getInstance().getTokenNames();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		NodeList prods = root.getElementsByTagName("production");
		for (int i = 0; i < prods.getLength(); i++) {
			Element pe = (Element) prods.item(i);
			Production p = new Production(Integer.parseInt(pe.getAttribute("id").trim()));
			for (String d : texts(pe, "delimiter"))
				p.getDelimiter().add(id(names, d));
			p.setLhsId(id(names, texts(pe, "lhs").get(0)));
			for (String r : texts(pe, "rhs"))
				p.getRhs().add(String.valueOf(id(names, r)));
			NodeList options = pe.getElementsByTagName("option");
			for (int k = 0; k < options.getLength(); k++) {
				List<Integer> option = new ArrayList<Integer>();
				for (String t : texts((Element) options.item(k), "type"))
					option.add(id(names, t));
				p.getMetadata().add(option);
			}
			List<Production> list = productions.get(p.getLhsId());
			if (list == null) {
				list = new ArrayList<Production>();
				productions.put(p.getLhsId(), list);
			}
			list.add(p);
			byId.put(p.getId(), p);
		}
	}

	private static List<String> texts(Element e, String tag) {
		List<String> list = new ArrayList<String>();
		NodeList nl = e.getElementsByTagName(tag);
		for (int i = 0; i < nl.getLength(); i++)
			list.add(nl.item(i).getTextContent().trim());
		return list;
	}

	private static int id(Map<String, Integer> names, String name) throws SAXException {
		Integer id = names.get(name);
		if (id == null)
			throw new SAXException("unknown grammar symbol " + name);
		return id;
	}

	/**
	 * Productions keyed by their left-hand-side type id.
	 */
	public Map<Integer, List<Production>> getProductions() {
		return productions;
	}

	public Production getProduction(int productionId) {
		return byId.get(productionId);
	}
}
