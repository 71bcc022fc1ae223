/*
 * Builds a fixed catalogue of twelve zodiac signs once, when the class is first initialised, and
 * exposes it through two public static collections that hold the same objects. The static block
 * passes each sign to addItem, which appends it to ITEMS and files it in ITEMS_MAP under its
 * string id. Because ITEMS is a list, its order is the order of the addItem calls. Each ZodiacSign
 * is a plain holder of public fields set by one constructor: a drawable resource for the grid
 * icon, plus display text for the date range, description, famous names and attributes. Nothing
 * guards the collections, so any caller can add to or change them after initialisation.
 */
package com.meldabex.horoscope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every instance field is public and mutable, and the objects in ITEMS and ITEMS_MAP are shared. A
 * change made through one collection is therefore seen through the other and by the grid.
 */
public class ZodiacSign {

    // Static list of signs to be displayed in grid
    public static final List<ZodiacSign> ITEMS = new ArrayList<ZodiacSign>();

    // Static map to ensure retrieval by id is fast
    public static final Map<String, ZodiacSign> ITEMS_MAP = new HashMap<String, ZodiacSign>();

    /** Init static zodiac facts list and map */

    static {
        // The static block runs once, when the class is initialised, and it must stay after the
        // ITEMS and ITEMS_MAP declarations: static initialisers run in textual order, so moving
        // the block above them would make addItem hit null collections. Aquarius is added first,
        // so it sits at ITEMS index 0 while its id is "11"; the id is only a map key and does not
        // give list position. The //ABOUT style comments mark constructor argument positions,
        // which differ from the field declaration order.
        addItem(new ZodiacSign("11", "Aquarius", R.drawable.aquarius_sign,
                "Jan 20 - Feb 18",
                //ABOUT
                "The original, inventive thinking of an Aquarius can solve any problem in an original way, " +
                        "and if any of the other signs get stranded on a desert island, they'd want an Aquarian with them. " +
                        "Those with an Aquarius horoscope are deeply loyal and supportive friends, who choose friends for their inner qualities and not for their social standing.\n\n" +
                        "The trouble is that Aquarians have barely any respect for authority. " +
                        "They flout it on every occasion and get a reputation for being anarchic and eccentric. " +
                        "Make sure you know the value of some established traditions, " +
                        "because things get ugly when you throw the baby out with the bathwater.",
                //CELEBRITIES
                "Charles Darwin, Clark Gable, James Dean, Oprah Winfrey, John Travolta, Michael Jordan, " +
                        "Wayne Gretzky, Ronald Reagan, Paul Newman, Thomas Edison, Abraham Lincoln",
                //SYMBOL
                "The Water Carrier",
                //CONSTELLATION
                "Aquarius",
                //ELEMENT
                "Air",
                //QUALITY
                "Fixed",
                //PLANET
                "Saturn/Uranus",
                //COLOR
                "Turquoise",
                //IMAGE
                0
        ));
        // Pisces goes to index 1 with id "12". Its planet, like those of Aquarius and Scorpio,
        // joins two names with a slash in one string, so an equals comparison treats
        // "Jupiter/Neptune" as its own value and not as a match for "Jupiter".
        addItem(new ZodiacSign("12", "Pisces", R.drawable.pisces_sign,
                "Feb 19 - March 20",
                //ABOUT
                "Pisces are good at creating beauty in their lives. Ruled by Neptune, Pisceans are sensitive and imaginative, Pisceans can turn their hands to any artistic or craft endeavor and succeed. " +
                        "They love movies, music, painting, and walking along the shore in the twilight. Hopelessly romantic and generous to a fault, they fall in love easily and are very trustworthy, and trusting. " +
                        "Compassionate Pisceans believe life can be as wonderful as their dreams if people would only be nice to each other. Pisceans are happiest when they have created their own universe, and have filled " +
                        "it with people who understand their need for peace and beauty.\n\n" +
                        "The trouble is that Pisceans have no discrimination at all. They are easily deceived by the less scrupulous. " +
                        "Make sure you take off your rose colored glasses, because you won't even see how ugly things get when someone takes advantage of you.",
                //CELEBRITIES
                "Drew Barrymore, Cindy Crawford, Elizabeth Taylor, Jon Bon Jovi, Jessica Biel, Shaquille O'Neal, Juliette Binoche, Billy Crystal, Bruce Willis, Spike Lee",
                //SYMBOL
                "The Fish",
                //CONSTELLATION
                "Pisces",
                //ELEMENT
                "Water",
                //QUALITY
                "Mutable",
                //PLANET
                "Jupiter/Neptune",
                //COLOR
                "Aquamarine",
                //IMAGE
                0
        ));
        // Aries lands at index 2 but has id "1", so ITEMS.get(0) and ITEMS_MAP.get("1") return
        // different signs: Aquarius and Aries. To go from a grid position to a map lookup, read
        // the id of the item at that position. Deriving the id from the index fails here: index 2
        // plus one gives "3", which is Taurus.
        addItem(new ZodiacSign("1", "Aries", R.drawable.aries_sign,
                "March 21 - April 19",
                    //ABOUT
                    "Aries is good at fighting the good fight. Headstrong and impetuous, you rush in where angels dare not tread. Ruled by the planet Mars, you love to get in first anyway, and winning is important. " +
                    "The good Aries never backs down from a challenge. If anyone weaker needs to be protected, or an ideal needs to be defended, you are right there at the head of the column, and will fight to the end " +
                    "to see that Right prevails.\n\n" +
                    "The trouble is that Aries doesn't always know what is right - bigger, noisier and better armed is not necessarily better. " +
                    "Winning is great, but not at the expense of honor. Make sure the cause is worth your zeal because things get downright ugly " +
                    "when you go to the dark side and start to fight just for the sake of it.",
                    //CELEBRITIES
                    "Matthew Broderick, Kate Hudson, Steven Tyler, Reese Witherspoon, " +
                    "Elton John, Mariah Carey, Alec Baldwin, Eddie Murphy, " +
                    "Emma Thompson, David Letterman, Russell Crowe",
                    //SYMBOL
                    "The Ram",
                    //CONSTELLATION
                    "Aries",
                    //ELEMENT
                    "Fire",
                    //QUALITY
                    "Cardinal",
                    //PLANET
                    "Mars",
                    //COLOR
                    "Red",
                    //IMAGE
                    0
                    ));
        // Taurus is at index 3 with id "3". From here through Libra at index 8, id and index
        // happen to match, so tests on these entries alone would not show the mismatch at the
        // start and end of the list. Its element "Earth" is shared with Virgo and Capricorn, and
        // each of the four element strings occurs exactly three times across the twelve entries.
        addItem(new ZodiacSign("3", "Taurus", R.drawable.taurus_sign,
                "April 20 - May 20",
                //ABOUT
                "Taurus is good at good living. This luxury loving sign enjoys wine, relationships and parties, and is a superb host. Taureans enjoy comfortable homes, sumptuous feasts " +
                        "and well stocked cellars. Known to be immensely stubborn, Taurus is also a loyal friend and partner. " +
                        "Security, both financial and emotional, is very important to Taureans. Placid Ruled by the planet Venus, Taurus would rather make love than war, and prefers a good " +
                        "meal to a good argument. They are quite materialistic, but delight in sharing.\n\n" +
                        "The trouble is that Taurus tends to be more gourmand than gourmet, and doesn't know where to stop. " +
                        "Sooner or later all that good living is going to have to be worked off with some serious exercise. " +
                        "Make sure you watch the calories because things get downright ugly when all that good living goes to the Taurean waistline.",
                //CELEBRITIES
                "Al Pacino, Jay Leno, Jack Nicholson, Jerry Seinfeld, Uma Thurman, " +
                        "David Beckham, George Clooney, Billy Joel, George Lucas, Dennis Hopper",
                //SYMBOL
                "The Bull",
                //CONSTELLATION
                "Taurus",
                //ELEMENT
                "Earth",
                //QUALITY
                "Fixed",
                //PLANET
                "Venus",
                //COLOR
                "Pink",
                //IMAGE
                0
                ));
        // Gemini, index 4, id "4". The about text, like every entry's, is built from literals
        // joined with + into one string, and the literal \n\n separates the strengths paragraph
        // from the trouble paragraph. Quality values split four each among Cardinal, Fixed and
        // Mutable; Gemini is Mutable along with Pisces, Virgo and Sagittarius.
        addItem(new ZodiacSign("4", "Gemini", R.drawable.gemini_sign,
                "May 21 - June 21",
                //ABOUT
                "Geminis are good at communicating. Born multi-taskers, they can keep many balls in the air at once, " +
                        "holding down two jobs, even dating two people. Ruled by Mercury, Gemini's great strength is " +
                        "adaptability, the chameleon talent of being able to fit in anywhere. Gemini's other gift is " +
                        "youthfulness. Always interested in anything new, Geminis are able to keep up with the trends " +
                        "and stay young. When Gemini is functioning full throttle, " +
                        "no one is better at making even complex tasks seem easy.\n\n" +
                        "The trouble is that Geminis can get carried away with their own wit and talk more than they work. " +
                        "Less time spend gossiping round the water cooler, and more time actually at the desk, " +
                        "will see you shooting ahead in your career. " +
                        "Things just get ugly when you get caught up in trivia and overlook the important things.",
                //CELEBRITIES
                "Johnny Depp, Paula Abdul, Courteney Cox, Anna Kournikova, " +
                        "Nicole Kidman, Joseph Fiennes, Clint Eastwood, " +
                        "Alanis Morissette, Angelina Jolie, Tom Jones",
                //SYMBOL
                "The Twins",
                //CONSTELLATION
                "Gemini",
                //ELEMENT
                "Air",
                //QUALITY
                "Mutable",
                //PLANET
                "Mercury",
                //COLOR
                "Yellow",
                //IMAGE
                0
        ));
        // Cancer, index 5, id "5", is the only entry whose planet is "Moon". Its date range is
        // free text: nothing here parses it, and the adapter only passes it to setText. That is
        // why month spellings can differ between entries, such as June, Sept and Jan, without any
        // effect.
        addItem(new ZodiacSign("5", "Cancer", R.drawable.cancer_sign,
                "June 22 - July 22",
                //ABOUT
                "Cancerians are good at nurturing. Ruled by the Moon, they make great parents, and can be selfless when it comes to making sacrifices for their families. " +
                        "Cancerians are also shrewd judges of character, and give useful advice. They are quick to offer a sympathetic ear and a shoulder to cry on, followed by a warm hug. " +
                        "A kind, caring Cancerian is a blessing in times of crisis. Cancerians love food, and spoiling the people they love. " +
                        "Family comes first with Cancerians, but even when they have little or no family of their own, " +
                        "they will create a family atmosphere with their friends.\n\n" +
                        "The trouble is that they tend to get addicted to the role of nurturer, " +
                        "and find it hard to let go when loved ones need to stand on their own feet. " +
                        "Make sure you know when to step back as well as forward, " +
                        "because things get really ugly when your mother love turns to smother love.",
                //CELEBRITIES
                "Meryl Streep, Cyndi Lauper, Prince William, George Michael, Kathy Bates, " +
                        "Dan Aykroyd, Tom Cruise, Lindsay Lohan, Sylvester Stallone, " +
                        "Tom Hanks, David Hasselhoff",
                //SYMBOL
                "The Crab",
                //CONSTELLATION
                "Cancer",
                //ELEMENT
                "Water",
                //QUALITY
                "Cardinal",
                //PLANET
                "Moon",
                //COLOR
                "Silver",
                //IMAGE
                0
        ));
        // Leo, index 6, id "6". One word in the about text is split across two literals, "i" and
        // "s", which concatenation rejoins into "is", so the shown text reads normally. The text
        // also ends with a trailing space, which is kept as given.
        addItem(new ZodiacSign("6", "Leo", R.drawable.leo_sign,
                "July 23 - Aug 22",
                //ABOUT
                "Leos are good at being warm hearted, generous and kind. Ruled by the Sun, they love to shine " +
                        "and are great extroverts. Leos enjoy company and love to spoil everyone and share their own " +
                        "good fortune. Their pride and dignity makes them the kind of person others naturally look up to, and are always first to offer advice and counsel. Like the King of Beasts that i" +
                        "s their zodiac symbol, Leos like to be the boss, and expect everyone to defer to them.\n\n" +
                        "The trouble is, Leo pride refuses to " +
                        "admit that it is ever wrong about anything. When that advice is offered, " +
                        "Leos expect it to be followed to the letter. " +
                        "Make sure you really have the other person's best interests at heart, " +
                        "and don't just want to dominate them. " +
                        "Things can get downright ugly when Leo pride ignores someone else's right to a mind of their own. ",
                //CELEBRITIES
                "Mick Jagger, Arnold Schwarzenegger, Laurence Fishburne, " +
                        "Martin Sheen, Dustin Hoffman, Hulk Hogan, Danielle Steel, " +
                        "Christian Slater, Connie Chung",
                //SYMBOL
                "The Lion",
                //CONSTELLATION
                "Leo",
                //ELEMENT
                "Fire",
                //QUALITY
                "Fixed",
                //PLANET
                "Sun",
                //COLOR
                "Gold",
                //IMAGE
                0
        ));
        // Virgo, index 7, id "7". Its celebrities argument has no //CELEBRITIES marker above it,
        // but it still fills that parameter because arguments bind by position alone. Its about
        // text holds three paragraphs, split by two \n\n breaks, where every other entry has two
        // paragraphs.
        addItem(new ZodiacSign("7", "Virgo", R.drawable.virgo_sign,
                "Aug 23 - Sept 22",
                //ABOUT
                "Virgos are good at organizing stuff. Ruled by Mercury, they are neat, tidy and thoughtful people who always remember how their individual friends take their coffee. " +
                        "They actually have organized workshops with a place for everything and everything in its place. " +
                        "They are good at things like gardening and healing, " +
                        "because they care about details and make sure " +
                        "that measurements are correct to the merest gram.\n\n" +
                        "Analytical Virgos tend top pick everything to pieces, " +
                        "even their relationships, to see how they work. " +
                        "They tend to worry about things that other people don't even notice. This leads to panic attacks and stomach pains that could turn into ulcers.\n\n" +
                        "The trouble is that Virgos can become so hung up on details that they drive everyone crazy. " +
                        "Make sure you stop and just smell the roses now and then, " +
                        "because it just gets ugly when you turn into a nit picking pain.",
                "Claudia Schiffer, Jason Priestley, Cameron Diaz, Keanu Reeves, Raquel Welch, " +
                        "Adam Sandler, Hugh Grant, David Copperfield, Bill Murray, Nicole Richie, Faith Hill",
                //SYMBOL
                "The Virgin",
                //CONSTELLATION
                "Virgo",
                //ELEMENT
                "Earth",
                //QUALITY
                "Mutable",
                //PLANET
                "Mercury",
                //COLOR
                "Navy Blue",
                //IMAGE
                0
                ));
        // Libra, index 8, id "8", is the last entry whose id equals its index. Its planet "Venus"
        // is the same string as Taurus's, so grouping signs by planet would put these two
        // together, as "Mercury" does for Gemini and Virgo.
        addItem(new ZodiacSign("8", "Libra", R.drawable.libra_sign,
                "Sept 23 - Oct 23",
                //ABOUT
                "Librans are good at relationships. Ruled by Venus, they are charming, thoughtful and diplomatic, always " +
                        "remembering to pay compliments, buy anniversary presents and open the car door. " +
                        "Easy going Librans like everything to run smoothly, " +
                        "and hate discord. They will go to any lengths to avoid an argument. " +
                        "They feel like only half a person without a partner, " +
                        "so they don't shy from commitment. In fact, " +
                        "a happy marriage or partnership is high on their list of must haves.\n\n" +
                        "The trouble is, Librans never know when to turn off the charm, " +
                        "and can arouse jealousy by continuing to spread the love even when they've been snared. " +
                        "Make sure your ease with relationships doesn't get you into big trouble, " +
                        "because nothing is more ugly than two Scorpios fighting over the same Libran.",
                //CELEBRITIES
                "Will Smith, Barbara Walters, Naomi Watts, Hilary Duff, Ashlee Simpson, " +
                        "Susan Sarandon, Matt Damon, " +
                        "Simon Cowell, Usher, Tim Robbins, Hugh Jackman",
                //SYMBOL
                "The Scales",
                //CONSTELLATION
                "Libra",
                //ELEMENT
                "Air",
                //QUALITY
                "Cardinal",
                //PLANET
                "Venus",
                //COLOR
                "Green",
                //IMAGE
                0
                ));
        // Scorpio sits at index 9 but carries id "2", so ITEMS_MAP.get("2") returns Scorpio, not
        // Pisces, the second list entry. Its about text ends with a single \n after the final
        // sentence, unlike the other entries.
        addItem(new ZodiacSign("2", "Scorpio", R.drawable.scorpio_sign,
                "Oct 23 - Nov 22",
                //ABOUT
                "Scorpios are good at passion. Ruled by dark Pluto, they can turn on the other signs at 500 leagues " +
                        "when the wind is in the right direction. With pheromones like these, Scorpios don't need any other aid. " +
                        "Beyond the bedroom, Scorpios know how to make money and influence people to the degree that they can become " +
                        "quite powerful and respected. Intuitive and sensitive to everything that goes on around them, " +
                        "they can get the edge in almost any encounter. " +
                        "Scorpios generate the kind of excitement that draws people like magnets, " +
                        "and give their projects an air of mystery and secrecy. " +
                        "Scorpios are deeply possessive, and like to know everything about a person or enterprise they are involved with.\n\n" +
                        "The trouble is, they start to enjoy manipulating, " +
                        "and become ruthless in pursuit of their desires. " +
                        "Make sure your love of power is balanced by humanity, " +
                        "because things get really ugly when a Scorpio goes on a power bender.\n",
                //CELEBRITIES
                "Julia Roberts, Winona Ryder, Sean Combs, Joni Mitchell, Demi Moore, " +
                        "Leonardo DiCaprio, Whoopi Goldberg, Martin Scorsese, Jodie Foster, " +
                        "Goldie Hawn",
                //SYMBOL
                "The Scorpion",
                //CONSTELLATION
                "Scorpio",
                //ELEMENT
                "Water",
                //QUALITY
                "Fixed",
                //PLANET
                "Pluto/Mars",
                //COLOR
                "Maroon",
                //IMAGE
                0
        ));
        // Sagittarius, index 10, id "9". Its about text is split into many short literals, but the
        // + chain still yields one string passed as the fifth constructor argument, about.
        addItem(new ZodiacSign("9", "Sagittarius", R.drawable.sagittarius_sign,
                "Nov 23 - Dec 21",
                //ABOUT
                "Sagittarius is good at having fun. Ruled by jovial " +
                        "Jupiter, these sunny, cheerful, adventurous folk have " +
                        "one motto - don't worry, be happy. From climbing mountains " +
                        "to seeking the perfect wave, Sags love adventure " +
                        "and can't wait to go out and find it. " +
                        "Sags have lots of friends, because they are so much fun. " +
                        "They have a great sense of humor and will party " +
                        "without any excuse at all. " +
                        "Sags can be quite philosophical about life, " +
                        "and never stop learning, usually by traveling " +
                        "and experiencing different cultures for themselves.\n\n" +
                        "The trouble is they get so enthused every time something " +
                        "new comes along that they quickly move on and forget the old. " +
                        "Make sure you don't diss people who love you and have walked " +
                        "the wire for you, because things get downright ugly when " +
                        "Sags tumble from those high places and need their friends again.",
                //CELEBRITIES
                "Scarlett Johannson, Tina Turner, Ben Stiller, Britney Spears, Jay-Z, " +
                        "Sinead O'Connor, Judi Dench, Adam Brody, Brad Pitt, " +
                        "Katie Holmes, Steven Spielberg",
                //SYMBOL
                "The Archer",
                //CONSTELLATION
                "Sagittarius",
                //ELEMENT
                "Fire",
                //QUALITY
                "Mutable",
                //PLANET
                "Jupiter",
                //COLOR
                "Purple",
                //IMAGE
                0
                ));
        // Capricorn is added last, at index 11 with id "10", so ITEMS ends with twelve entries and
        // ITEMS_MAP with twelve keys, "1" to "12", each id used once. Its date range crosses the
        // year end, which needs no handling here because the text is only displayed. Like every
        // entry, it passes 0 as coverImageId.
        addItem(new ZodiacSign("10", "Capricorn", R.drawable.capricorn_sign,
                "Dec 22 - Jan 20",
                //ABOUT
                "Capricorns are good at making money. Ruled by dour " +
                        "Saturn, these practical and sensible folk " +
                        "don't believe in luck - Capricorns just know that " +
                        "the harder you work, the luckier you get. " +
                        "While shying from the spotlight, Capricorns " +
                        "nevertheless can become quite powerful and " +
                        "respected, because they always put the good " +
                        "of the firm first - and when they have partners " +
                        "and families, they have an extra reason to succeed. " +
                        "Ambitious Capricorns will set goals and mark off " +
                        "each achievement as a step nearer to the pinnacle " +
                        "of success - running their own show. This is what " +
                        "every Capricorn really wants.\n\n" +
                        "The trouble is that Capricorns can get so caught up " +
                        "in climbing the ladder that they neglect their " +
                        "relationships. Make sure you keep in touch with " +
                        "your nurturing side, because things get really " +
                        "ugly when Capricorn starts putting a price on everything. ",
                //CELEBRITIES
                "Denzel Washington, Jude Law, Tiger Woods, Val Kilmer, Mel Gibson, " +
                        "Diane Keaton, Mary J. Blige, Orlando Bloom, Patrick Dempsey, " +
                        "Kevin Costner, Jim Carrey",
                //SYMBOL
                "The Seagoat",
                //CONSTELLATION
                "Capricorn",
                //ELEMENT
                "Earth",
                //QUALITY
                "Cardinal",
                //PLANET
                "Saturn",
                //COLOR
                "Brown",
                //IMAGE
                0
        ));
    }

    /**
     * Keeps the list and the map in step by writing to both, and it is the only path the static
     * block uses to register a sign. The order of calls decides grid order, because ITEMS keeps
     * insertion order. The method is private, but ITEMS and ITEMS_MAP are public, so direct
     * changes to either skip this pairing.
     */
    private static void addItem(ZodiacSign item) {
        ITEMS.add(item);
        // The map is keyed by id, so a second sign with an id already present would replace the
        // first in the map while both stayed in the list, leaving ITEMS with more entries than
        // ITEMS_MAP. HashMap also accepts a null id as a key.
        ITEMS_MAP.put(item.id, item);
    }

    // ZodiacSign properties
    public String id;
    /**
     * name is the label the grid shows for the sign; id, declared just above, is a string lookup
     * key, not a number or list index.
     */
    public String name;
    /**
     * about holds paragraphs separated by \n\n and is used only as display text.
     */
    public String about;
    public String celebrities;
    public String dateRange;
    /**
     * gridIconId is an Integer holding a drawable resource id. The adapter unboxes it for
     * BitmapFactory.decodeResource, so a null here would throw NullPointerException there.
     */
    public Integer gridIconId;
    public String symbol;
    public String constellation;
    public String element;
    public String quality;
    public String planet;
    public String color;
    /**
     * coverImageId is 0 in every entry the static block creates.
     */
    public Integer coverImageId;

    /**
     * remoteId is not among the constructor parameters, so every instance starts with it null.
     */
    public Long remoteId;

    // Constructor
    public ZodiacSign(
            String id,
            String name,
            Integer gridIconId,
            String dateRange,
            String about,
            String celebrities,
            String symbol,
            String constellation,
            String element,
            String quality,
            String planet,
            String color,
            Integer coverImageId) {
        // Copies each argument into the matching field without checks, so null arguments are
        // stored as given. Parameter order is id, name, gridIconId, dateRange, then about and the
        // rest, which differs from the field order above. Swapping two String arguments would
        // still compile and silently mislabel a sign.
        this.id = id;
        this.name = name;
        this.gridIconId = gridIconId;
        this.dateRange = dateRange;
        this.about = about;
        this.celebrities = celebrities;
        this.symbol = symbol;
        this.constellation = constellation;
        this.element = element;
        this.quality = quality;
        this.planet = planet;
        this.color = color;
        this.coverImageId = coverImageId;
    }

}
