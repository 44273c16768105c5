package com.obreren.discover;

import static org.junit.Assert.assertEquals;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.SocialSecurityDash;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Its own class, so that its JVM has built no shared repository before the engine. */
public class FirstEngineListsTest {

	@Test
	public void theFirstEngineInAJvmKeepsItsBlackList() throws Exception {
		ReferenceList black = new ReferenceList() {
			public boolean isInList(String str) {
				return "078-05-1120".equals(str);
			}
			public void initList() {
			}
		};
		BWLists lists = new BWLists();
		lists.add(106, new BWLists.BlackWhiteLists(black, null));
		final TokenRegex ssn = new SocialSecurityDash(106);
		RegexRepository own = new RegexRepository() {
			public TokenRegex getTokenRegex(int regexID) {
				return regexID == 106 ? ssn : null;
			}

			public Map<Integer, TokenRegex> getRegex() {
				return Collections.singletonMap(106, ssn);
			}
		};
		DiscoveryEngine de = new DiscoveryEngine(new TokenRegex[] { ssn }, own, new Configuration(null, lists));
		List<TokenMarker> found = de.matchSensitiveData("ssn 078-05-1120 and 219-09-9999");
		assertEquals(1, found.size());
		assertEquals("219-09-9999", found.get(0).getOriginalToken());
	}
}
