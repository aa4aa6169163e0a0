/*
 * Shows one football match as a scrolling list on a watch: onResume reads the match id and season
 * from the launch intent and starts DownloadJSON, which fetches the match JSON off the main
 * thread. Under a shared lock, it rebuilds the score fields, an events list and a lineup list,
 * then sends the row count. The host then asks for rows one at a time through onRequestListItem,
 * which builds each row from those lists under the same lock. Row 0 is a header, then come the
 * events, then the lineup rows. While a live minute is reported, a new download is scheduled every
 * minute until onPause clears it.
 */
package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import formula.sonymobile.smartextension.advancedlayouts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list control whose rows are all built on request from fields refreshed by the nested download
 * task, so rows always reflect the most recent completed download.
 */
public class ItemControl extends ManagedControlExtension {


	/**
	 * Extra that contains the initial list item position to show.
	 */
	public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";

	public static final String EXTRA_INITIAL_RESULT = "EXTRA_INITIAL_RESULT";

	/**
	 * Extra that contains the id of the match to show.
	 */
	public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";
	
	/**
	 * Extra that contains the season of the match.
	 */
	public static final String TEMPORADA = "TEMPORADA";

	/**
	 * The last known selected list position.
	 */
	protected int mLastKnowPosition = 0;

	/**
	 * Match id as text, filled from EXTRA_INITIAL_ID in onResume and appended to the download
	 * query.
	 */
	protected String nombre = "";
	
	protected String result = "";
	
	/**
	 * Season from the TEMPORADA extra, appended to the query as the year filter.
	 */
	protected String temp = "";


	/**
	 * Running per-team goal counts, reset at the start of each download and used to build the
	 * score stored with each goal event.
	 */
	int goles_local = 0;
	int goles_visitante = 0;


	/**
	 * Header row texts, overwritten by each download from the match object.
	 */
	String local="";
	String visitor="";
	String local_abbr="";
	String visitor_abbr="";
	String local_goals="";
	String visitor_goals="";
	/**
	 * Empty when the match is not live; onPostExecute schedules a reload only when this is not
	 * empty.
	 */
	String live_minute="";
	ListView listview;
	ArrayList<HashMap<String, String>> alineacionLocal;
	ArrayList<HashMap<String, String>> alineacion;
	/**
	 * Lineup rows: either a single notice row holding the noLineUp text under "numLocal", or a
	 * title row followed by one row per player index pairing home and away.
	 */
	ArrayList<HashMap<String, String>> arraylistJugadores;
	/**
	 * Event rows sorted by minute, or a single notice row whose "minute" is the noEvents text.
	 */
	ArrayList<HashMap<String, String>> arraylistEventos;

	JSONArray jsonarray;
	JSONObject objectJSONEventos;
	Object objectEventos;

	JSONArray arrayJSONEventos;
	JSONObject objectJSONAlineacion;
	ArrayList<HashMap<String, String>> arraylist;
	JSONObject jsonobject;
	JSONArray arrayJSONAlineacion;
	Object objectAlineacion;

	JSONArray arrayJSONLocal;
	JSONArray arrayJSONVisitante;

	// Held while the download refills the lists and while a row is built from them.
	final ReentrantLock lock = new ReentrantLock();

	// Runs the one-minute reload of a live match; cleared when the control pauses.
	Handler h = new Handler();
	/**
	 * The most recently started download; each reload replaces it, so onPause cancels the latest
	 * one.
	 */
	DownloadJSON descarga;

	String num_local1="";
	String nombre_local1="";
	String num_local2="";
	String nombre_local2="";



	public ItemControl(final Context context, final String hostAppPackageName,
			final ControlManagerSmartWatch2 controlManager, final Intent intent) {
		super(context, hostAppPackageName, controlManager, intent);



	}

	@Override
	public void onResume() {
		// Restarts loading each time the control is shown, since onPause cancels the download and
		// the reload timer.
		Log.d("AdvancedLayoutsExtension", "onResume");
		/* initial list position */
		int initialPosition = getIntent().getIntExtra(EXTRA_INITIAL_POSITION,
				0);

		/* Id de partido */
		int initialIdPartido = getIntent().getIntExtra(EXTRA_INITIAL_ID, 0);


		/* Temporada */
		temp = getIntent().getStringExtra(TEMPORADA);



		// With no id extra the default 0 is used, giving the text "0".
		nombre = initialIdPartido + "";

		mLastKnowPosition = initialPosition;

		// A new task is needed each time, because an AsyncTask can run only once.
		descarga = new DownloadJSON();
		descarga.execute();

		// The list layout is shown at once; its rows arrive later, after the download has sent a
		// count and the host has asked for items.
		showLayout(R.layout.layout_test_gallery, null);
	}

	@Override
	public void onPause() {
		super.onPause();
		h.removeCallbacksAndMessages(null);
		// Passing false lets a running fetch finish, but its onPostExecute is not called once
		// cancelled, so no new reload is scheduled.
		descarga.cancel(false);
		// Stored back into the intent so the next onResume reads the last selected position as its
		// initial position.
		getIntent().putExtra(EXTRA_INITIAL_POSITION, mLastKnowPosition);
	}



	@Override
	public void onRequestListItem(final int layoutReference,
			final int listItemPosition) {
		// Requests for other list views or invalid positions are ignored.
		if (layoutReference != -1 && listItemPosition != -1) {
			if (layoutReference == R.id.listView2) {
				// Blocks while a download is replacing the lists, so a row is never built from
				// half-filled data.
				lock.lock();
				try {
					ControlListItem item = createControlListItem(listItemPosition);
					if (item != null) {
						sendListItem(item);
					}
				} finally {
					lock.unlock();
				}
			}
		}
	}

	@Override
	public void onListItemSelected(final ControlListItem listItem) {
		super.onListItemSelected(listItem);
		// Kept so onPause can write it into the intent for the next resume.
		mLastKnowPosition = listItem.listItemPosition;

	}

	@Override
	public void onListItemClick(final ControlListItem listItem,
			final int clickType, final int itemLayoutReference) {
	}


	/**
	 * Creates the {@link ControlListItem} to display based on the provided position.
	 * @param position The position to return.
	 * @return The {@link ControlListItem} that should be displayed.
	 */
	protected ControlListItem createControlListItem(final int position) {
		// Maps a list position to one of three row kinds: position 0 is the header, positions 1 to
		// the event count are events at index position-1, and higher positions are lineup rows.
		// For example, with 3 events and 12 lineup rows the count is 16, and position 4 is lineup
		// row 0.
		ControlListItem item = new ControlListItem();
		item.layoutReference = R.id.listView2;
		item.listItemPosition = position;
		item.listItemId = position;



		// The header row shows both team names, the score as "home-away" and the live minute.
		if(position==0){
			item.dataXmlLayout = R.layout.item_list_cabecera;

			Bundle local = new Bundle();
			local.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.local2);
			local.putString(Control.Intents.EXTRA_TEXT, this.local);

			Bundle result = new Bundle();
			result.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result2);

			result.putString(Control.Intents.EXTRA_TEXT, local_goals + "-"+visitor_goals);

			Bundle live_minutes = new Bundle();
			live_minutes.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.tiempo2);
			live_minutes.putString(Control.Intents.EXTRA_TEXT, this.live_minute);

			Bundle visitor = new Bundle();
			visitor.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.visitor2);
			visitor.putString(Control.Intents.EXTRA_TEXT, this.visitor);

			// The four bundles each carry their own layout reference, so their order in the array
			// does not decide where they appear.
			item.layoutData = new Bundle[4];
			item.layoutData[0] = local;
			item.layoutData[1] = result;
			item.layoutData[2] = visitor;
			item.layoutData[3] = live_minutes;


		}else if(position>=(arraylistEventos.size()+1)){


			// Subtracts the header and the event rows; with 3 events, position 5 gives lineup
			// index 1, the first player pair.
			int posicionReal = position-arraylistEventos.size()-1;

			// The noLineUp notice row uses a one-field layout instead of the four player fields.
			if(!arraylistJugadores.get(posicionReal).get("numLocal").equals(mContext.getString(R.string.noLineUp))){

				item.dataXmlLayout = R.layout.item_list_alineacion;

				Bundle numLocal = new Bundle();

				numLocal.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.numLocal);
				// A shirt number that arrives as the text "null" is shown as "-".
				if(arraylistJugadores.get(posicionReal).get("numLocal").equals("null")){
					numLocal.putString(Control.Intents.EXTRA_TEXT, "-");
				}else{
				numLocal.putString(Control.Intents.EXTRA_TEXT, arraylistJugadores.get(posicionReal).get("numLocal"));
				}
				
				Bundle nombreLocal = new Bundle();
				nombreLocal.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.nombreLocal);
				nombreLocal.putString(Control.Intents.EXTRA_TEXT, arraylistJugadores.get(posicionReal).get("nombreLocal"));
				
				
				
				Bundle numVisitante = new Bundle();
				numVisitante.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.numVisitante);
				if(arraylistJugadores.get(posicionReal).get("numVisitante").equals("null")){
					numVisitante.putString(Control.Intents.EXTRA_TEXT, "-");
					
				}else{
				numVisitante.putString(Control.Intents.EXTRA_TEXT, arraylistJugadores.get(posicionReal).get("numVisitante"));
				}
				
				Bundle nombreVisitante = new Bundle();
				nombreVisitante.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.nombreVisitante);
				nombreVisitante.putString(Control.Intents.EXTRA_TEXT, arraylistJugadores.get(posicionReal).get("nombreVisitante"));




				item.layoutData = new Bundle[4];
				item.layoutData[0] = numLocal;
				item.layoutData[1] = nombreLocal;
				item.layoutData[2] = nombreVisitante;
				item.layoutData[3] = numVisitante;


			}else{
				// With no lineup the download sends a count of 2 and leaves the events list empty,
				// so position 1 gives index 0 here, the single notice row.
				item.dataXmlLayout = R.layout.item_list_no_alineacion;

				Bundle noAlineacion = new Bundle();

				noAlineacion.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.noAlineacion);

				noAlineacion.putString(Control.Intents.EXTRA_TEXT, arraylistJugadores.get(position-1).get("numLocal"));

				item.layoutData = new Bundle[1];
				item.layoutData[0] = noAlineacion;
			}

		}else{

			// The score field of every event row is given empty text.
			Bundle tanteoEvent = new Bundle();
			tanteoEvent.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.tanteoEvent);

			tanteoEvent.putString(Control.Intents.EXTRA_TEXT, "");


			// An event whose minute equals the noEvents text is shown as a notice row, not as an
			// event line.
			if(!arraylistEventos.get(position-1).get("minute").equals(mContext.getString(R.string.noEvents))){


				item.dataXmlLayout = R.layout.item_list_eventos;

				Bundle iconEvent = new Bundle();
				iconEvent.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.iconEvent);
				// The icon is set only for the three goal action texts; other events leave the
				// icon field without an image.
				if(arraylistEventos.get(position-1).get("action").equals("Gol") || 
						arraylistEventos.get(position-1).get("action").equals("Gol de falta") || 
						arraylistEventos.get(position-1).get("action").equals("Gol de penalti")){
					iconEvent.putString(Control.Intents.EXTRA_DATA_URI,
							ExtensionUtils.getUriString(mContext, R.drawable.icon_extension));		
				}


				Bundle minutoEvent = new Bundle();
				minutoEvent.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.minuteEvent);

				minutoEvent.putString(Control.Intents.EXTRA_TEXT, arraylistEventos.get(position-1).get("minute"));

				Bundle nombrePlayer = new Bundle();
				nombrePlayer.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.playerEvent);

				nombrePlayer.putString(Control.Intents.EXTRA_TEXT, arraylistEventos.get(position-1).get("player"));

				Bundle teamEvent = new Bundle();
				teamEvent.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.teamEvent);

				// The team label is the team abbreviation in parentheses; a team value other than
				// "local" or "visitor" leaves the label without text.
				if(arraylistEventos.get(position-1).get("team").equals("local")){
					teamEvent.putString(Control.Intents.EXTRA_TEXT, "("+this.local_abbr+")");

				}else if(arraylistEventos.get(position-1).get("team").equals("visitor")){
					teamEvent.putString(Control.Intents.EXTRA_TEXT, "("+this.visitor_abbr+")");
				}




				// Five bundles fill the event layout: icon, minute, player, team and score fields.
				item.layoutData = new Bundle[5];
				item.layoutData[0] = iconEvent;
				item.layoutData[1] = minutoEvent;
				item.layoutData[2] = nombrePlayer;
				item.layoutData[3] = teamEvent;
				item.layoutData[4] = tanteoEvent;

			}else{
				item.dataXmlLayout = R.layout.item_list_no_alineacion;

				Bundle noAlineacion = new Bundle();

				noAlineacion.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.noAlineacion);

				noAlineacion.putString(Control.Intents.EXTRA_TEXT, arraylistEventos.get(position-1).get("minute"));

				item.layoutData = new Bundle[1];
				item.layoutData[0] = noAlineacion;
			}

		}

		return item;
	}


	private class DownloadJSON extends AsyncTask<Void, Void, Void> {


		@Override
		protected Void doInBackground(Void... params) {
			// The network fetch runs before taking the lock, so rows can still be served from the
			// previous data while it waits.
			jsonobject = JSONfunctions
					.getJSONfromURL("http://www.resultados-futbol.com/scripts/api/api.php?tz=Europe/Madrid&format=json&req=match&key=YOUR_API_KEY&"

							+ "id=" + nombre +

							// Seasons filter
							"&year=" + temp);

			// Held from here until the finally block, so the list replacement, parsing and count
			// sending all happen without rows being built in between.
			lock.lock();
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// New lists replace the old ones, so a reload never appends to earlier results.
			arraylistJugadores = new ArrayList<HashMap<String, String>>();
			arraylistEventos = new ArrayList<HashMap<String, String>>();
			// Reset so the running score on goal events starts from 0-0 on every reload.
			goles_local = 0;
			goles_visitante = 0;

			try {

				local = jsonobject.getString("local");

				visitor = jsonobject.getString("visitor");

				local_abbr = jsonobject.getString("local_abbr");

				visitor_abbr = jsonobject.getString("visitor_abbr");



				local_goals = jsonobject.getString("local_goals");
				visitor_goals = jsonobject.getString("visitor_goals");

				live_minute = jsonobject.getString("live_minute");
				
				// The lineup value's JSON type decides the branch: an array is treated as no
				// lineup, an object is read for both sides.
				objectAlineacion = jsonobject.get("lineups");

				if (objectAlineacion instanceof JSONArray ) {

					arrayJSONAlineacion = (JSONArray)objectAlineacion;
					
					HashMap<String, String> map = new HashMap<String, String>();
					
					map.put("numLocal", mContext.getString(R.string.noLineUp));
					
					arraylistJugadores.add(map);
					
					// Count 2 is the header plus the single notice row.
					sendListCount(R.id.listView2,
							2);
					
					


				} else if (objectAlineacion instanceof JSONObject) {
					objectJSONAlineacion = (JSONObject)objectAlineacion;

					arrayJSONLocal = objectJSONAlineacion.getJSONArray("local");
					arrayJSONVisitante = objectJSONAlineacion.getJSONArray("visitor");
					
					Log.d("Array local", ""+arrayJSONLocal.length());
					Log.d("Array visitante", ""+arrayJSONVisitante.length());
					
					// Anything other than exactly eleven players on both sides is shown as no
					// lineup, because the rows below pair home and away players by index.
					if(!(arrayJSONLocal.length()==11) || !(arrayJSONVisitante.length()==11)){
						
						HashMap<String, String> map = new HashMap<String, String>();
						
						map.put("numLocal", mContext.getString(R.string.noLineUp));
						
						arraylistJugadores.add(map);
						
						sendListCount(R.id.listView2,
								2);
						
						
					}else{

					// Title row: the lineups text sits in the home name field and the other fields
					// are empty.
					HashMap<String, String> mapJug = new HashMap<String, String>();
					mapJug.put("numLocal", "");

					mapJug.put("nombreLocal", mContext.getString(R.string.lineups));
					// Populate the Array List with json results
					mapJug.put("numVisitante", "");

					mapJug.put("nombreVisitante", "");

					arraylistJugadores.add(mapJug);

					// Pairs home and away players with the same index into one row, giving a title
					// row plus 11 player rows.
					for (int i = 0; i < arrayJSONLocal.length(); i++) {

						JSONObject dataLocal = arrayJSONLocal.getJSONObject(i);

						String num_local = dataLocal.getString("num");


						String nombre_local = dataLocal.getString("nick");
						JSONObject dataVisitor = arrayJSONVisitante.getJSONObject(i);
						String num_visitor = dataVisitor.getString("num");
						String nombre_visitor = dataVisitor.getString("nick");


						JSONObject primerJugadorLocal = arrayJSONLocal.getJSONObject(0);
						JSONObject segundoJugadorLocal = arrayJSONLocal.getJSONObject(1);
						num_local1 = primerJugadorLocal.getString("num");

						nombre_local1 = primerJugadorLocal.getString("nick");

						num_local2 = segundoJugadorLocal.getString("num");

						nombre_local2 = segundoJugadorLocal.getString("nick");

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("numLocal", num_local);

						map.put("nombreLocal", nombre_local);
						// Populate the Array List with json results
						map.put("numVisitante", num_visitor);

						map.put("nombreVisitante", nombre_visitor);


						arraylistJugadores.add(map);

					}



					// Events are read only in this branch, so a match without full lineups shows
					// no event rows.
					objectEventos = jsonobject.get("events");

					if (objectEventos instanceof JSONArray ) {

						arrayJSONEventos = (JSONArray)objectEventos;
						HashMap<String, String> map = new HashMap<String, String>();
						
						map.put("minute", mContext.getString(R.string.noEvents));
						
						arraylistEventos.add(map);
						
						// Header, one notice row and the lineup rows; with 12 lineup rows this
						// sends 14.
						sendListCount(R.id.listView2,
								arraylistJugadores.size()+2);


					} else if (objectEventos instanceof JSONObject) {
						// Cards, goals and changes are read in separate try blocks, so a missing
						// or malformed group is logged and skipped without losing the other
						// groups.
						objectJSONEventos = (JSONObject)objectEventos;


						// Tarjetas
						try{
							JSONArray jsonobjectTarjetas = objectJSONEventos.getJSONArray("cards");


							for (int i = 0; i < jsonobjectTarjetas.length(); i++) {
								JSONObject jugadoresTarjeta = jsonobjectTarjetas.getJSONObject(i);
								String minuteCard = jugadoresTarjeta.getString("minute");
								String playerCard = jugadoresTarjeta.getString("player");



								String actionCard = jugadoresTarjeta.getString("action");
								String teamCard = jugadoresTarjeta.getString("team");


								HashMap<String, String> mapCard = new HashMap<String, String>();
								mapCard.put("minute", minuteCard);

								mapCard.put("player", playerCard);
								// Populate the Array List with json results
								mapCard.put("action", actionCard);

								mapCard.put("team", teamCard);


								arraylistEventos.add(mapCard);

							}

						}catch(Exception e){
							Log.d("TARJETAS", "No hay tarjetas");

						}

						//Goles
						try{
							JSONArray jsonobjectGoles = objectJSONEventos.getJSONArray("goals");


							for (int i = 0; i < jsonobjectGoles.length(); i++) {
								JSONObject jugadoresGoles = jsonobjectGoles.getJSONObject(i);
								String minuteGoal = jugadoresGoles.getString("minute");
								String playerGoal = jugadoresGoles.getString("player");



								String actionGoal = jugadoresGoles.getString("action");
								String teamGoal = jugadoresGoles.getString("team");


								// Goals are counted in the order the JSON lists them, so the
								// stored score depends on that order.
								if(jugadoresGoles.getString("team").equals("local")){
									goles_local++;

								}else if (jugadoresGoles.getString("team").equals("visitor")){
									goles_visitante++;
								}
								// For example, a home goal then an away goal store "1-0" and then
								// "1-1".
								String tanteoGoal = goles_local+"-"+goles_visitante;

								HashMap<String, String> mapGoal = new HashMap<String, String>();
								mapGoal.put("minute", minuteGoal);

								mapGoal.put("player", playerGoal);
								// Populate the Array List with json results
								mapGoal.put("action", actionGoal);

								mapGoal.put("team", teamGoal);

								mapGoal.put("tanteo", tanteoGoal);

								arraylistEventos.add(mapGoal);

							}

						}catch(Exception e){
							Log.d("GOLES", "No hay goles");

						}

						//Cambios
						try{
							JSONArray jsonobjectCambios = objectJSONEventos.getJSONArray("changes");


							for (int i = 0; i < jsonobjectCambios.length(); i++) {
								JSONObject jugadoresCambios = jsonobjectCambios.getJSONObject(i);
								String minuteChange = jugadoresCambios.getString("minute");
								String playerChange = jugadoresCambios.getString("player");



								String actionChange = jugadoresCambios.getString("action");
								String teamChange = jugadoresCambios.getString("team");



								HashMap<String, String> mapChange = new HashMap<String, String>();
								mapChange.put("minute", minuteChange);

								mapChange.put("player", playerChange);
								// Populate the Array List with json results
								mapChange.put("action", actionChange);

								mapChange.put("team", teamChange);

								arraylistEventos.add(mapChange);

							}

						}catch(Exception e){
							Log.d("CAMBIOS", "No hay cambios");

						}

						// The three passes must run in this order: the first sorts by minute, and
						// the next two only swap neighbours that share a minute.
						arraylistEventos = ordenarLista(arraylistEventos);


						arraylistEventos = ordenarCambiosLista(arraylistEventos);
						
						arraylistEventos = ordenarCambiosyGolesLista(arraylistEventos);
						
						// Header plus events plus lineup rows; for example 5 events and 12 lineup
						// rows send 18.
						sendListCount(R.id.listView2,
								arraylistEventos.size()+arraylistJugadores.size()+1);




					}

				}
				}

			} catch (JSONException e) {
				// On a parse error the lists keep whatever was added before the failure, and the
				// count for this download may not have been sent.
				Log.e("Errorcito jiji", e.getMessage());
				e.printStackTrace();
			} finally {
				lock.unlock();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			// While the match reports a live minute, the data is fetched again 60000 ms (one
			// minute) after each download ends, until the control pauses.
			if(!live_minute.equals("")){

				// Posted on the handler created with the control, so the new task is started from
				// that handler's thread.
				h.postDelayed(new Runnable(){ 

					public void run() { 

						descarga = new DownloadJSON();
						descarga.execute();
					} 

				}, 60000);

			}

		}
	}

	/**
	 * Selection sort that moves entries into a new list by descending minute, emptying the passed
	 * list as it goes. For example, minutes 10, 45, 30 come out as 45, 30, 10.
	 */
	private ArrayList<HashMap<String, String>> ordenarLista(ArrayList<HashMap<String, String>> arraylistEventos2) {
		ArrayList<HashMap<String, String>> arrayOrdenado= new ArrayList<HashMap<String, String>>();
		// Each pass removes one entry, so the loop ends after as many passes as there are entries.
		while(arraylistEventos2.size()!=0){

			int numero = 0;
			int indice = 0;

			for(int i=0; i<arraylistEventos2.size(); i++){

				// Every minute must be integer text; Integer.parseInt throws NumberFormatException
				// otherwise.
				int numeroLista = Integer.parseInt(arraylistEventos2.get(i).get("minute"));

				// The strict comparison keeps the earliest entry among equal minutes, and when all
				// remaining minutes are 0 or less index 0 is taken.
				if(numero<numeroLista){
					numero = numeroLista;
					indice = i;
				}
			}

			arrayOrdenado.add(arraylistEventos2.get(indice));
			arraylistEventos2.remove(indice);
		}

		return arrayOrdenado;

	}



	/**
	 * Within the same minute, puts an incoming substitution before the outgoing one. For example,
	 * (60, Sale A), (60, Entra B) becomes (60, Entra B), (60, Sale A).
	 */
	private ArrayList<HashMap<String, String>> ordenarCambiosLista(ArrayList<HashMap<String, String>> arraylistEventos2) {
		ArrayList<HashMap<String, String>> arrayOrdenado= new ArrayList<HashMap<String, String>>();

		for(int i=0; i<arraylistEventos2.size(); i++){


			// The first entry has no previous one to compare, so it is copied as it is.
			if(i!=0){
				if(arraylistEventos2.get(i).get("minute").equals(arraylistEventos2.get(i-1).get("minute"))){

					if(arraylistEventos2.get(i).get("action").equals("Entra en el partido") && arraylistEventos2.get(i-1).get("action").equals("Sale del partido")){

						// Output index i-1 still holds input entry i-1, because every step adds a
						// net one entry; that entry is removed and re-added after the current one.
						arrayOrdenado.remove(i-1);


						arrayOrdenado.add(arraylistEventos2.get(i));
						arrayOrdenado.add(arraylistEventos2.get(i-1));


					}else{

						arrayOrdenado.add(arraylistEventos2.get(i));
					}


				}else{


					arrayOrdenado.add(arraylistEventos2.get(i));
				}		

			}else{

				arrayOrdenado.add(arraylistEventos2.get(i));
			}	


		}
		return arrayOrdenado;

	}



	/**
	 * When a goal is followed by an incoming substitution in the same minute, the last three
	 * entries are rotated. For example, Gol 70, Entra 70, Sale 70 becomes Entra 70, Sale 70, Gol
	 * 70.
	 */
	private ArrayList<HashMap<String, String>> ordenarCambiosyGolesLista(ArrayList<HashMap<String, String>> arraylistEventos2) {
		ArrayList<HashMap<String, String>> arrayOrdenado= new ArrayList<HashMap<String, String>>();

		for(int i=0; i<arraylistEventos2.size(); i++){


			// Positions 0 and 1 are copied as they are, because the check looks two entries back.
			if(i!=0 && i!=1){
				// The minute and action checks read the input list, while the rotation below
				// changes the output list.
				if(arraylistEventos2.get(i-2).get("minute").equals(arraylistEventos2.get(i-1).get("minute"))){

					if(arraylistEventos2.get(i-2).get("action").equals("Gol") && arraylistEventos2.get(i-1).get("action").equals("Entra en el partido")){

					
						arrayOrdenado.add(arraylistEventos2.get(i));


						// Output indexes i-2 to i match input positions, because each step adds
						// exactly one entry.
						HashMap<String, String> map1 = arrayOrdenado.get(i);
						
						HashMap<String, String> map2 = arrayOrdenado.get(i-1);
						
						HashMap<String, String> map3 = arrayOrdenado.get(i-2);
						
						
						// After the rotation the order is old i-1, old i, old i-2, which places
						// the goal after the substitution pair.
						arrayOrdenado.set(i, map3);
						arrayOrdenado.set(i-1, map1);
						arrayOrdenado.set(i-2, map2);


					}else{

						arrayOrdenado.add(arraylistEventos2.get(i));
					}


				}else{


					arrayOrdenado.add(arraylistEventos2.get(i));
				}		

			}else{

				arrayOrdenado.add(arraylistEventos2.get(i));
			}	


		}
		return arrayOrdenado;

	}
}
