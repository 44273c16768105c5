package com.obreren.crf.inference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.crf.addressesdata.SpainAddressesData;
import com.obreren.crf.featurefunctions.addresses.FAddressesGermanMaster;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.ExecuteRecordBasedDetectionReturnParams;
import com.obreren.crf.util.SensitiveTypesToDetect;
import com.obreren.interfaces.TokenMarker;

/**
 * The European address detector on the shipped per-country models (Germany,
 * France, Italy, Spain, Portugal and Belgium).
 */
public class CRFBasedDetectionAddressesTest {

	private static CRFBasedDetection detection;

	@BeforeClass
	public static void setUp() throws Exception {
		// Configuration keeps the first file loaded in this JVM; start from the address settings.
		Field instance = Configuration.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		detection = CRFBasedDetection.createCrfBasedDMEDetection();
	}

	/**
	 * One token is found, and its offsets point at the address in the content, the end exclusive
	 * and within the content also where the address ends it. Token text is upper case with
	 * delimiters turned into spaces.
	 */
	private static void assertAddressFound(String content, String address) {
		List<TokenMarker> tokens = detection.detectCRFAddresses(content);
		assertEquals(1, tokens.size());
		String token = tokens.get(0).getToken().toString();
		assertEquals(address.toUpperCase().replace(',', ' '), token);
		assertEquals(content.indexOf(address), tokens.get(0).getStart());
		assertEquals(content.indexOf(address) + address.length(), tokens.get(0).getEnd());
	}

	@Test
	public void findsGermanFrenchItalianSpanishAndPortugueseAddressesInsideText() {
		assertAddressFound("Bitte senden an Hauptstrasse 12, 50667 Köln", "Hauptstrasse 12, 50667 Köln");
		assertAddressFound("Envoyer au 10 Rue de Rivoli, 75001 Paris", "10 Rue de Rivoli, 75001 Paris");
		assertAddressFound("Spedire a Piazza Venezia 5, 00186 Roma RM", "Piazza Venezia 5, 00186 Roma RM");
		assertAddressFound("Enviar a Calle Mayor 1, 28013 Madrid, gracias", "Calle Mayor 1, 28013 Madrid");
		assertAddressFound("Enviar para Rua Augusta 100, 1100-053 Lisboa", "Rua Augusta 100, 1100-053 Lisboa");
	}

	/**
	 * The Belgian functions score a word only with a province of belgianstatenames.txt before the
	 * next zip code, and Belgium's word-pointer processor ends an address at its zip code.
	 */
	@Test
	public void findsBelgianAddressesInsideText() {
		assertAddressFound("Kerkstraat 12 bus 3, Antwerpen 2000: levering vandaag", "Kerkstraat 12 bus 3, Antwerpen 2000");
		assertAddressFound("Envoyer à Rue de la Gare 5, Namur 5000 merci", "Rue de la Gare 5, Namur 5000");
		assertAddressFound("Adresse: Rue de la Station 3, Liège 4000", "Rue de la Station 3, Liège 4000");
		assertEquals(0, detection.detectCRFAddresses("Nous partons demain à neuf heures.").size());
	}

	/**
	 * Street titles are looked up anew for each sentence, so an address late in a long sentence
	 * is found after an earlier one.
	 */
	@Test
	public void findsAnItalianAddressLateInALongSentenceAfterAnother() {
		assertAddressFound("Spedire a Piazza Venezia 5, 00186 Roma RM", "Piazza Venezia 5, 00186 Roma RM");
		assertAddressFound("Il pacco arriva domani al magazzino centrale della ditta e poi va consegnato entro sera a Via Nazionale 12, 00184 Roma RM",
				"Via Nazionale 12, 00184 Roma RM");
	}

	/**
	 * A number followed by another number does not keep the same number from being the street
	 * number later in the sentence.
	 */
	@Test
	public void findsAFrenchAddressWhoseNumberAlsoStandsEarlierBeforeAnotherNumber() {
		assertAddressFound("Commande 10 20 pour le 10 Rue de Rivoli, 75001 Paris", "10 Rue de Rivoli, 75001 Paris");
	}

	@Test
	public void keepsOffsetsOnTheContentAfterASharpS() {
		assertAddressFound("Grüße, bitte senden an Hauptstrasse 12, 50667 Köln", "Hauptstrasse 12, 50667 Köln");
	}

	/**
	 * A German address that starts at its zip code shortens the minimum span for that record only;
	 * a later street name and zip code without a house number stay below the default.
	 */
	@Test
	public void germanZipFirstAddressDoesNotShortenLaterSpans() {
		detection.detectCRFAddresses("Lieferung nach 50667 Köln, Hauptstrasse 12 Köln");
		assertEquals(0, detection.detectCRFAddresses("Bitte an Hauptstrasse 50667 Köln senden").size());
	}

	/**
	 * A Spanish community or major city followed by an alternate name in parentheses is kept
	 * without the space before it, and a zip pair may close the record.
	 */
	@Test
	public void spanishDataKeepsNamesWithAnAlternateAndAZipPairAtTheEnd() {
		SpainAddressesData sad = SpainAddressesData.getInstance();
		assertTrue(sad.isCityName("Barakaldo"));
		assertTrue(sad.isCityName("Comunitat Valenciana"));
		assertTrue(sad.doesStringContainZipCode(new String[] {"CALLE", "28013", "28014"},
				new ArrayList<Integer>(Arrays.asList(1))));
	}

	/**
	 * With the street-number and zip-code lookup on, a word between a street (prefix and name
	 * after a number) and a zip code scores 1; without the street it scores 0.
	 */
	@Test
	public void frenchCityLookupFiresAfterAStreetNameAndNumber() {
		FeatureFunctionParams p = new FeatureFunctionParams();
		p.xbar = new String[] {"10", "Rue", "de", "Rivoli", "Bourg", "75001"};
		p.i = 4;
		p.yi = "Address";
		p.yiminus1 = "Address";
		assertEquals(1.0, new com.obreren.crf.featurefunctions.addresses.F35aAddressFrenchCityName1(true).f(p), 0.0);
		p.yi = "AddressCityName";
		assertEquals(1.0, new com.obreren.crf.featurefunctions.F35aAddressFrenchCityName1(true).f(p), 0.0);
		p.xbar = new String[] {"10", "Envoyer", "au", "Bourg", "75001"};
		p.i = 3;
		assertEquals(0.0, new com.obreren.crf.featurefunctions.F35aAddressFrenchCityName1(true).f(p), 0.0);
	}

	/** The German address function scores a word near a street title only with a city name in reach. */
	@Test
	public void germanAddressFunctionNeedsACityBesideTheStreetTitle() {
		FeatureFunctionParams p = new FeatureFunctionParams();
		p.xbar = new String[] {"Hauptstrasse", "12", "50667", "Köln"};
		p.i = 1;
		p.yi = "Address";
		p.yiminus1 = "Address";
		assertEquals(1.0, new FAddressesGermanMaster().f(p), 0.0);
		p.xbar = new String[] {"Hauptstrasse", "12", "50667", "Nirgendwo"};
		assertEquals(0.0, new FAddressesGermanMaster().f(p), 0.0);
	}

	@Test
	public void findsNothingInASentenceWithoutAnAddress() {
		assertEquals(0, detection.detectCRFAddresses("The meeting was moved to next week because of the holidays").size());
	}

	/**
	 * The batch run over inputfile.location (resources/addresses/addresses.txt, relative to
	 * the com directory) counts one hit per address line.
	 */
	@Test
	public void batchRunOverTheInputFileCountsTheAddressHits() {
		ExecuteRecordBasedDetectionReturnParams results = detection.executeRecordBasedDetectionFromFile(true,
				SensitiveTypesToDetect.ADDRESSEUROPEAN, detection);
		assertEquals(3, results.getHitCountAndSize()[0]);
		assertEquals(5, results.getHitCountAndSize()[1]);
	}

	@Test
	public void batchRunWithoutTheDmePathCountsEachLineOnce() {
		ExecuteRecordBasedDetectionReturnParams results = detection.executeRecordBasedDetectionFromFile(false,
				SensitiveTypesToDetect.ADDRESSEUROPEAN, detection);
		assertEquals(5, results.getHitCountAndSize()[1]);
	}
}
